/*
 * Holds an attribute id together with whether it is multi-valued and its API type. Lombok supplies
 * the id constructor and the getters, and the two setters return this for chaining.
 */
package com.soldenia.domino.shared.api;

import lombok.Data;

@Data
public class AttributeMappingExcerpt {

    private final String attributeId;
    private boolean multiValued;
    private Class<?> apiType;

    public AttributeMappingExcerpt setMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
        return this;
    }

    public AttributeMappingExcerpt setApiType(Class<?> apiType) {
        this.apiType = apiType;
        return this;
    }
}
