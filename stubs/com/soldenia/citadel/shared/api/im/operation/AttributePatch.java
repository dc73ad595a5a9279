package com.soldenia.citadel.shared.api.im.operation;

import com.soldenia.citadel.shared.api.im.AttributeValue;

import java.util.List;

/**
 * Stand-in for the citadel shared API's attribute patch: an attribute value with the operation
 * that applies it.
 */
public class AttributePatch<V> extends AttributeValue<V> {

    private final AttributeOperation operation;

    public AttributePatch(AttributeOperation operation, String id, List<V> values) {
        this(operation, id, values, MultiValuedState.UNKNOWN);
    }

    public AttributePatch(AttributeOperation operation, String id, List<V> values, MultiValuedState multiValuedState) {
        super(id, values, multiValuedState);
        this.operation = operation;
    }

    public AttributeOperation getOperation() {
        return operation;
    }

    @Override
    public String toString() {
        return operation + " " + super.toString();
    }
}
