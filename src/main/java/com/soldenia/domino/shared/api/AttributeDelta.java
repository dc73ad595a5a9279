/*
 * Extends an attribute patch (operation, id, values, multi-valued state) with two extra lists,
 * values to add and values to remove, filled through chained setters. Static factories build SET,
 * ADD and DELETE deltas or copy an existing patch. toString appends the extra lists for
 * multi-valued attributes.
 */
package com.soldenia.domino.shared.api;

import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.operation.AttributeOperation;
import com.soldenia.citadel.shared.api.im.operation.AttributePatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AttributeDelta<V> extends AttributePatch<V> {

    /**
     * Kept apart from the patch's own values. Both lists only grow, since the setters append and
     * nothing clears them.
     */
    private final List<Object> valuesToAdd = new ArrayList<>();
    private final List<Object> valuesToRemove = new ArrayList<>();

    public AttributeDelta(AttributeOperation operation, String id, List<V> values) {
        super(operation, id, values);
    }
    
    public AttributeDelta(AttributeOperation operation,
                          String id,
                          List<V> values,
                          AttributeValue.MultiValuedState multiValuedState) {
        super(operation, id, values, multiValuedState);
    }

    /**
     * Returns a read-only view over the live list, so later setValuesToAdd calls show through it.
     */
    public List<Object> valuesToAdd() {
        return Collections.unmodifiableList(valuesToAdd);
    }

    /**
     * Appends rather than replaces, and drops nulls: calling with [a, null] and then with [b]
     * leaves [a, b]. A null argument list throws NullPointerException at stream().
     */
    public AttributeDelta<V> setValuesToAdd(List<?> values) {
        this.valuesToAdd.addAll(values.stream()
                                      .filter(Objects::nonNull)
                                      .collect(Collectors.toList()));
        return this;
    }

    public List<Object> valuesToRemove() {
        return Collections.unmodifiableList(valuesToRemove);
    }

    /**
     * Appends and drops nulls in the same way as setValuesToAdd, but on the removal list.
     */
    public AttributeDelta<V> setValuesToRemove(List<?> values) {
        this.valuesToRemove.addAll(values.stream()
                                         .filter(Objects::nonNull)
                                         .collect(Collectors.toList()));
        return this;
    }

    public static <T> AttributeDelta<T> setValues(String attributeId, List<T> values) {
        return new AttributeDelta<>(AttributeOperation.SET, attributeId, values);
    }

    public static <T> AttributeDelta<T> addValues(String attributeId, List<T> values) {
        return new AttributeDelta<>(AttributeOperation.ADD, attributeId, values);
    }

    public static <T> AttributeDelta<T> delete(String attributeId) {
        // A delete carries an empty value list and leaves both extra lists empty.
        return new AttributeDelta<>(AttributeOperation.DELETE, attributeId, Collections.emptyList());
    }
    
    /**
     * Copies the operation, id, values and multi-valued state. The new delta starts with no values
     * to add or remove, even if the source was itself a delta with such lists.
     */
    public static <T> AttributeDelta<T> from(AttributePatch<T> attributePatch) {
        return new AttributeDelta<>(attributePatch.getOperation(),
                                    attributePatch.getId(),
                                    attributePatch.getValues(),
                                    attributePatch.getMultiValuedState());
    }

    @Override
    public String toString() {
        String string = super.toString();
        // The extra lists are printed only for multi-valued attributes and only when non-empty, so
        // a single-valued delta prints exactly like the base patch.
        if (isMultiValued()) {
            if (!valuesToAdd().isEmpty()) {
                string += " - valuesToAdd: " + valuesToAdd();
            }
            if (!valuesToRemove().isEmpty()) {
                string += " - valuesToRemove: " + valuesToRemove();
            }
        }
        return string;
    }
}
