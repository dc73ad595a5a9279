/*
 * Checks that each DominoBuiltinAttributeId constant maps to its id string and back, and that the
 * string constants in Values agree with the enum by name. Unknown ids are refused by fromId and
 * give an empty Optional from fromIdOptional.
 */
package com.soldenia.domino.shared.api;

import org.junit.jupiter.api.Test;

import java.util.Optional;

import static com.soldenia.domino.shared.api.DominoBuiltinAttributeId.*;
import static org.junit.jupiter.api.Assertions.*;

class DominoBuiltinAttributeIdTest {

    @Test
    void idsMapToConstantsAndBack() throws ReflectiveOperationException {
        for (DominoBuiltinAttributeId builtin : values()) {
            assertEquals(builtin, fromId(builtin.toId()));
            // Reads, by reflection, the public static field of Values that has the constant's
            // name, so each enum constant needs a same-named field holding its id.
            assertEquals(Values.class.getField(builtin.name()).get(null), builtin.toId());
            assertTrue(contains(builtin.toId()));
        }
        assertEquals(values().length, getIdList().size());
        assertEquals("__lastSyncDate__", LAST_SYNC_DATE.toId());
        // Values.KIND is expected to be rejected by contains, so Values holds at least one id that
        // is not a builtin constant.
        assertFalse(contains(Values.KIND));
    }

    @Test
    void unknownIdsAreRefusedOrEmpty() {
        assertThrows(IllegalArgumentException.class, () -> fromId("__unknown__"));
        assertEquals(Optional.empty(), fromIdOptional(null));
        assertEquals(Optional.empty(), fromIdOptional(""));
        assertEquals(Optional.empty(), fromIdOptional("__unknown__"));
    }
}
