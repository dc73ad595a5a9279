/*
 * Checks the two conversions in AttributeValueConverterUtils. The API form turns ValueObject
 * values into their toString text and leaves other values as they are. The comparable form turns
 * each non-null value into text, writing maps and lists as JSON. The API form is exercised on a
 * single value, a list of values and an AttributeDelta; the comparable form on a list and on an
 * attribute with no value.
 */
package com.soldenia.domino.shared.api;

import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.operation.AttributeOperation;
import com.soldenia.toolkit.core.api.domain.ValueObject;

import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.soldenia.domino.shared.api.AttributeValueConverterUtils.*;
import static org.junit.jupiter.api.Assertions.*;

class AttributeValueConverterUtilsTest {

    /**
     * Its toString gives C-1, the text both conversions are expected to produce for it.
     */
    private static final ValueObject CODE = new ValueObject() {
        @Override
        public String toString() {
            return "C-1";
        }
    };

    @Test
    void apiFormPassesValueObjectsAsText() {
        AttributeValue<?> api = convertFromJavaToApi(AttributeValue.from("codes", List.of(CODE, 7)));
        assertEquals(List.of("C-1", 7), api.getValues());
        assertTrue(api.isMultiValued());
        assertEquals("C-1", convertFromJavaToApi(List.of(AttributeValue.from("code", CODE))).get(0).getValue());

        // Only the delta's main values are expected to be converted: valuesToAdd still holds the
        // ValueObject itself, and valuesToRemove comes through unchanged.
        AttributeDelta<?> delta = convertFromJavaToApi(
                new AttributeDelta<>(AttributeOperation.ADD, "codes", List.of(CODE), AttributeValue.MultiValuedState.MULTI_VALUED)
                        .setValuesToAdd(List.of(CODE))
                        .setValuesToRemove(List.of("old")));
        assertEquals(AttributeOperation.ADD, delta.getOperation());
        assertEquals("codes", delta.getId());
        assertTrue(delta.isMultiValued());
        assertEquals(List.of("C-1"), delta.getValues());
        assertEquals(List.of(CODE), delta.valuesToAdd());
        assertEquals(List.of("old"), delta.valuesToRemove());
    }

    @Test
    void comparableFormIsTextOrJsonText() {
        Instant instant = Instant.parse("2026-01-02T03:04:05Z");
        // One list covers each kind of value: the number and boolean become their text, the
        // ValueObject its toString, the map and list JSON text, the Instant its ISO-8601 form, and
        // null stays null.
        AttributeValue<?> comparable = convertFromJavaToComparable(
                AttributeValue.from("mixed", Arrays.asList(7, true, CODE, Map.of("a", 1), List.of("x"), instant, null)));
        assertEquals(Arrays.asList("7", "true", "C-1", "{\"a\":1}", "[\"x\"]", "2026-01-02T03:04:05Z", null),
                comparable.getValues());
        assertTrue(comparable.isMultiValued());

        // An attribute with no value is expected to come back as the very same instance, not a
        // converted copy.
        AttributeValue<?> empty = AttributeValue.from("empty", null);
        assertSame(empty, convertFromJavaToComparable(List.of(empty)).get(0));
    }
}
