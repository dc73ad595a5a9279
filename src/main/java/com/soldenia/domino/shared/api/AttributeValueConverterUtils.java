/*
 * Converts attribute values for two uses. For the API, value objects become their toString text
 * and other values pass through unchanged. For comparison, every value is rendered to text through
 * a shared Jackson mapper, so values of different Java types compare as strings. Single-value
 * methods keep the id and multi-valued state and build a new AttributeValue, the list overloads
 * map each element, and the delta overload reuses the API conversion and rebuilds an
 * AttributeDelta around the result.
 */
package com.soldenia.domino.shared.api;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.toolkit.core.api.domain.ValueObject;
import com.soldenia.toolkit.core.api.util.KitObjectMapperFactory;

import java.util.List;
import java.util.stream.Collectors;

public class AttributeValueConverterUtils {

    /**
     * Built once by the toolkit factory and shared by every comparison conversion.
     */
    private static final ObjectMapper objectMapper = KitObjectMapperFactory.createStandardObjectMapper();

    public static AttributeValue<?> convertFromJavaToApi(AttributeValue<?> javaAttributeValue) {
        // An empty value list returns the same instance rather than a copy, so callers may get
        // back their own object.
        if (javaAttributeValue.getValues().isEmpty()) {
            return javaAttributeValue;
        }
        final List<?> values = javaAttributeValue.getValues()
                .stream()
                .map((javaValue) -> {
                    if (javaValue instanceof ValueObject) {
                        // value objects are passed on in their textual form
                        return javaValue.toString();
                    } else {
                        return javaValue;
                    }
                })
                .collect(Collectors.toList());
        return AttributeValue.from(javaAttributeValue.getId(), values, javaAttributeValue.getMultiValuedState());
    }

    public static List<AttributeValue<?>> convertFromJavaToApi(List<AttributeValue<?>> attributeValues) {
        return attributeValues.stream()
                .map(AttributeValueConverterUtils::convertFromJavaToApi)
                .collect(Collectors.toList());
    }

    public static AttributeDelta<?> convertFromJavaToApi(AttributeDelta<?> attributeDelta) {
        // Converts only the main values. The delta's values to add and to remove are copied over
        // unconverted, and the setters drop any nulls on the way.
        AttributeValue<?> attributeValue = convertFromJavaToApi((AttributeValue<?>) attributeDelta);
        return new AttributeDelta<>(attributeDelta.getOperation(),
                attributeDelta.getId(),
                attributeValue.getValues(),
                attributeDelta.getMultiValuedState())
                .setValuesToRemove(attributeDelta.valuesToRemove())
                .setValuesToAdd(attributeDelta.valuesToAdd());
    }

    /**
     * Turns each value into a string or null. A value object first becomes its toString text.
     * Scalars give their text, so 42 gives "42" and true gives "true". Lists, maps and beans give
     * JSON text, such as "[1,2]" for a list of 1 and 2.
     */
    public static AttributeValue<?> convertFromJavaToComparable(AttributeValue<?> javaAttributeValue) {
        if (javaAttributeValue.getValues().isEmpty()) {
            return javaAttributeValue;
        }
        final List<?> values = javaAttributeValue.getValues()
                .stream()
                .map(javaValue -> {
                    JsonNode jsonNode;
                    if (javaValue instanceof ValueObject) {
                        // value objects are compared by their textual representation
                        jsonNode = objectMapper.valueToTree(javaValue.toString());
                    } else {
                        jsonNode = objectMapper.valueToTree(javaValue);
                    }

                    // A null value, or one the mapper renders as JSON null, stays null in the
                    // output instead of becoming the text "null" that asText would give.
                    if (jsonNode.isNull()) {
                        return null;
                    }

                    if (jsonNode.isValueNode()) {
                        return jsonNode.asText();
                    }

                    try {
                        // structured values are compared by their JSON text
                        return objectMapper.writeValueAsString(jsonNode);
                    } catch (JsonProcessingException exception) {
                        // Serialization errors are rethrown unchecked because the lambda cannot
                        // throw the checked exception.
                        throw new RuntimeException(exception);
                    }
                })
                .collect(Collectors.toList());

        return AttributeValue.from(javaAttributeValue.getId(), values, javaAttributeValue.getMultiValuedState());
    }

    public static List<AttributeValue<?>> convertFromJavaToComparable(List<AttributeValue<?>> attributeValues) {
        return attributeValues.stream()
                .map(AttributeValueConverterUtils::convertFromJavaToComparable)
                .collect(Collectors.toList());
    }

}
