/*
 * Checks AttributeDelta's factories and accessors. setValues, addValues and delete give SET, ADD
 * and DELETE deltas, and from() carries over an AttributePatch's operation, id and multi-valued
 * state. It also checks that the value-change lists lose their nulls and show in toString only
 * where the test expects them. It ends by storing a delta in an AttributeDeltaMap under its id and
 * reading the same instance back.
 */
package com.soldenia.domino.shared.api;

import com.soldenia.citadel.shared.api.im.AttributeValue.MultiValuedState;
import com.soldenia.citadel.shared.api.im.operation.AttributePatch;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static com.soldenia.citadel.shared.api.im.operation.AttributeOperation.*;
import static org.junit.jupiter.api.Assertions.*;

class AttributeDeltaTest {

    @Test
    void deltasCarryOperationAndValueChanges() {
        AttributeDelta<String> set = AttributeDelta.setValues("mail", List.of("a@x"));
        assertEquals(SET, set.getOperation());
        assertEquals(List.of("a@x"), set.getValues());
        assertEquals(ADD, AttributeDelta.addValues("groups", List.of("g")).getOperation());
        assertEquals(DELETE, AttributeDelta.delete("mail").getOperation());
        assertTrue(AttributeDelta.delete("mail").getValues().isEmpty());

        // Both value-change lists contain a null that is expected to be dropped: ["b", null] reads
        // back as [b] and [null, "a"] as [a].
        AttributeDelta<String> groups = AttributeDelta
                .from(new AttributePatch<>(ADD, "groups", List.of("b"), MultiValuedState.MULTI_VALUED))
                .setValuesToAdd(Arrays.asList("b", null))
                .setValuesToRemove(Arrays.asList(null, "a"));
        assertEquals(ADD, groups.getOperation());
        assertEquals("groups", groups.getId());
        assertTrue(groups.isMultiValued());
        assertEquals(List.of("b"), groups.valuesToAdd());
        assertEquals(List.of("a"), groups.valuesToRemove());
        assertTrue(groups.toString().endsWith(" - valuesToAdd: [b] - valuesToRemove: [a]"), groups.toString());
        // On the SET delta, calling setValuesToAdd is expected to leave valuesToAdd out of
        // toString, unlike the ADD delta above.
        assertFalse(set.setValuesToAdd(List.of("b")).toString().contains("valuesToAdd"));

        AttributeDeltaMap deltas = new AttributeDeltaMap();
        deltas.put(groups.getId(), groups);
        assertSame(groups, deltas.get("groups"));
    }
}
