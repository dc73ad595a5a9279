package com.soldenia.toolkit.core.api.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Stand-in for the toolkit's object mapper factory: Jackson with java.time values as ISO text.
 */
public class KitObjectMapperFactory {

    private KitObjectMapperFactory() {}

    public static ObjectMapper createStandardObjectMapper() {
        return new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }
}
