/*
 * Checks that the default methods of ExportHooks pass headers and rows straight to the writer, and
 * that init and finalize add nothing to what the writer records.
 */
package com.soldenia.domino.shared.api.sync.export;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExportHooksTest {

    @Test
    void defaultsHandHeadersAndRowsToTheWriter() {
        List<Object> written = new ArrayList<>();
        ExportWriter writer = new ExportWriter() {
            @Override
            public void writeHeaders(List<String> exportedAttributeIds) {
                written.add(exportedAttributeIds);
            }

            @Override
            public void writeRow(LinkedHashMap<String, Object> row) {
                written.add(row);
            }

            @Override
            public void writeLine(String... values) {
                written.add(List.of(values));
            }
        };
        LinkedHashMap<String, Object> row = new LinkedHashMap<>();
        row.put("cn", "ada");
        // An anonymous subclass with no overrides, so each call below runs a default method.
        ExportHooks hooks = new ExportHooks() {};
        hooks.init(writer);
        hooks.headers(List.of("cn"), writer);
        hooks.row(row, writer);
        hooks.finalize(writer);
        // Only the header list and the row itself are expected, in call order, and writeLine is
        // never reached.
        assertEquals(List.of(List.of("cn"), row), written);
    }
}
