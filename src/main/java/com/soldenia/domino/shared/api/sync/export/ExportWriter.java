/*
 * Export output sink that takes a header from attribute ids, rows as ordered maps, or raw lines of
 * values.
 */
package com.soldenia.domino.shared.api.sync.export;

import java.util.LinkedHashMap;
import java.util.List;

public interface ExportWriter {

    void writeHeaders(List<String> exportedAttributeIds);

    void writeRow(LinkedHashMap<String, Object> row);

    void writeLine(String... values);

}
