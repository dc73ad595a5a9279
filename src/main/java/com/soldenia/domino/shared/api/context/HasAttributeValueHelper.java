/*
 * Reads one attribute from a holder and returns, according to whether it is present and how many
 * values it allows, null, an empty list, the value list or the single value.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.HasAttributeValues;

import java.util.Collections;

class HasAttributeValueHelper {

    private HasAttributeValueHelper() {}

    static <V> V doGet(HasAttributeValues obj, String propertyName) {
        AttributeValue<?> attributeValue = obj.attributeValueMap().get(propertyName);
        if (attributeValue == null) {
            return null;
        } else {
            if (!attributeValue.hasValue()) {
                // A multi-valued attribute without values reads as an empty list, but a
                // single-valued one reads as null.
                return attributeValue.isMultiValued() ? (V) Collections.emptyList() : null;
            } else {
                return attributeValue.isMultiValued() ? (V) obj.values(propertyName) : (V) obj.value(propertyName);
            }
        }
    }

}
