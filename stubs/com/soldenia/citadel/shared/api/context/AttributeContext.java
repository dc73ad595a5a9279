package com.soldenia.citadel.shared.api.context;

import com.soldenia.citadel.shared.api.im.AttributeValue;

/**
 * Stand-in for the citadel shared API's rule context of one attribute value.
 */
public class AttributeContext {

    private final AttributeValue<?> attributeValue;

    public AttributeContext(AttributeValue<?> attributeValue) {
        this.attributeValue = attributeValue;
    }

    public AttributeValue<?> getAttributeValue() {
        return attributeValue;
    }
}
