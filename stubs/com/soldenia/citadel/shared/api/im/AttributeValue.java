package com.soldenia.citadel.shared.api.im;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the citadel shared API's attribute value: an attribute id with its values and
 * whether it is multi-valued.
 */
public class AttributeValue<V> {

    public enum MultiValuedState {
        SINGLE_VALUED,
        MULTI_VALUED,
        UNKNOWN
    }

    private final String id;
    private final List<V> values;
    private final MultiValuedState multiValuedState;

    protected AttributeValue(String id, List<V> values, MultiValuedState multiValuedState) {
        this.id = id;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
        this.multiValuedState = multiValuedState;
    }

    /**
     * A List gives a multi-valued attribute with those values, null a single-valued one without
     * value, anything else a single value.
     */
    public static AttributeValue<Object> from(String id, Object value) {
        if (value instanceof List) {
            return from(id, (List<?>) value, MultiValuedState.MULTI_VALUED);
        }
        List<Object> values = value == null ? Collections.emptyList() : Collections.singletonList(value);
        return from(id, values, MultiValuedState.SINGLE_VALUED);
    }

    public static AttributeValue<Object> from(String id, List<?> values, MultiValuedState multiValuedState) {
        return new AttributeValue<Object>(id, Collections.unmodifiableList(values), multiValuedState);
    }

    public String getId() {
        return id;
    }

    public List<V> getValues() {
        return values;
    }

    public V getValue() {
        return values.isEmpty() ? null : values.get(0);
    }

    public boolean hasValue() {
        return !values.isEmpty();
    }

    public boolean isMultiValued() {
        return multiValuedState == MultiValuedState.MULTI_VALUED;
    }

    public MultiValuedState getMultiValuedState() {
        return multiValuedState;
    }

    @Override
    public String toString() {
        return id + "=" + (isMultiValued() ? values : getValue());
    }
}
