/*
 * Checks that CorrelationResult drops null objects from a list, and that toString names its
 * objects' ids and any correlation context. A null list is treated as empty, and error() builds a
 * result flagged as an error, with its message and no objects.
 */
package com.soldenia.domino.shared.api.im;

import com.soldenia.citadel.shared.api.im.ApiObject;
import com.soldenia.citadel.shared.api.im.AttributeValue;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CorrelationResultTest {

    @Test
    void resultsDropNullsAndNameTheirObjects() {
        ApiObject ada = new ApiObject(List.of(AttributeValue.from("id", "u1")));
        CorrelationResult result = new CorrelationResult(Arrays.asList(ada, null)).addCorrelationContext("rule", "mail");
        assertEquals(List.of(ada), result.getIdmObjects());
        assertFalse(result.isError());
        assertEquals("[IdmObjectIds: [u1]][CorrelationContext: {rule=mail}]", result.toString());
        // ada, null and an ApiObject without an id give [u1, null], so one of the last two is left
        // out and the other shows as null.
        assertEquals("[IdmObjectIds: [u1, null]]", new CorrelationResult(ada, null, new ApiObject(List.of())).toString());
        // The cast selects the list constructor; a null list is expected to give an empty object
        // list, not null.
        assertTrue(new CorrelationResult((List<ApiObject>) null).getIdmObjects().isEmpty());

        CorrelationResult error = CorrelationResult.error("two matches");
        assertTrue(error.isError());
        assertEquals("two matches", error.getError().getMessage());
        assertTrue(error.getIdmObjects().isEmpty());
    }
}
