/*
 * Hooks around an export run: by default headers and each row pass straight to the writer, and
 * init and finalize do nothing.
 */
package com.soldenia.domino.shared.api.sync.export;

import java.util.LinkedHashMap;
import java.util.List;

public interface ExportHooks {
    default void init(ExportWriter writer) {
    }

    default void headers(List<String> exportedAttributeIds, ExportWriter writer) {
        writer.writeHeaders(exportedAttributeIds);
    }

    /**
     * An override that never calls writeRow leaves the row out of the output.
     */
    default void row(LinkedHashMap<String, Object> row, ExportWriter writer) {
        writer.writeRow(row);
    }

    default void finalize(ExportWriter writer) {
    }
}
