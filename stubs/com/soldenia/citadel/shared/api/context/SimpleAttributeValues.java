package com.soldenia.citadel.shared.api.context;

import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.HasAttributeValues;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the citadel shared API's fixed set of attribute values, keyed by attribute id.
 */
public class SimpleAttributeValues implements HasAttributeValues {

    private final Map<String, AttributeValue<?>> attributeValueMap = new LinkedHashMap<>();

    public SimpleAttributeValues(List<AttributeValue<?>> attributeValues) {
        attributeValues.forEach(attributeValue -> attributeValueMap.put(attributeValue.getId(), attributeValue));
    }

    @Override
    public Map<String, AttributeValue<?>> attributeValueMap() {
        return Collections.unmodifiableMap(attributeValueMap);
    }

    @Override
    public List<?> values(String attributeId) {
        AttributeValue<?> attributeValue = attributeValueMap.get(attributeId);
        return attributeValue == null ? Collections.emptyList() : attributeValue.getValues();
    }

    @Override
    public Object value(String attributeId) {
        AttributeValue<?> attributeValue = attributeValueMap.get(attributeId);
        return attributeValue == null ? null : attributeValue.getValue();
    }
}
