package com.soldenia.citadel.shared.api.im;

import com.soldenia.citadel.shared.api.context.SimpleAttributeValues;
import com.soldenia.toolkit.core.api.groovy.ReadOnlyMapLikeGroovyObject;

import java.util.List;

/**
 * Stand-in for the citadel shared API's IDM object: its attribute values, read by attribute id,
 * in Java and in Groovy rules.
 */
public class ApiObject extends SimpleAttributeValues implements ReadOnlyMapLikeGroovyObject<Object> {

    public ApiObject(List<AttributeValue<?>> attributeValues) {
        super(attributeValues);
    }

    /**
     * The values of a multi-valued attribute, else its single value; null when absent.
     */
    @Override
    public Object getProperty(String propertyName) {
        AttributeValue<?> attributeValue = attributeValueMap().get(propertyName);
        if (attributeValue == null) {
            return null;
        }
        return attributeValue.isMultiValued() ? attributeValue.getValues() : attributeValue.getValue();
    }
}
