package com.soldenia.citadel.shared.api.im;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the citadel shared API's read access to attribute values by attribute id.
 */
public interface HasAttributeValues {

    Map<String, AttributeValue<?>> attributeValueMap();

    List<?> values(String attributeId);

    Object value(String attributeId);
}
