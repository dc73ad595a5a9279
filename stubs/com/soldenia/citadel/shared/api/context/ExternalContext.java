package com.soldenia.citadel.shared.api.context;

import com.soldenia.toolkit.core.api.groovy.ReadOnlyMapLikeGroovyObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the citadel shared API's external context: string entries handed in by the caller,
 * read by key, in Groovy rules too.
 */
public class ExternalContext implements ReadOnlyMapLikeGroovyObject<String> {

    private final Map<String, String> values;

    public ExternalContext(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    @Override
    public String getProperty(String propertyName) {
        return values.get(propertyName);
    }
}
