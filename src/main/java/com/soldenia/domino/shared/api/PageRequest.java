/*
 * Carries a page request made of a page index, an offset, an opaque paging token and a size.
 * Jackson builds it through the annotated constructor. Size is not a constructor argument and is
 * set through the chained setter. The token is written with its class name, and on reading the
 * name is checked by the nested resolver.
 */
package com.soldenia.domino.shared.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;
import lombok.Getter;

import java.time.temporal.Temporal;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

@Getter
public class PageRequest {
    
    private final int index;
    private final int offset;
    /**
     * The wrapper-array form writes a two-element JSON array of class name and value, such as
     * ["java.lang.Long", 5]. This lets a Long or UUID token come back as the same type rather than
     * as a plain number or string.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.WRAPPER_ARRAY)
    @JsonTypeIdResolver(PagingTokenIdResolver.class)
    private final Object pagingToken;
    /**
     * Stays 0 unless setSize is called.
     */
    private int size;

    @JsonCreator
    public PageRequest(@JsonProperty("index") int index,
                       @JsonProperty("offset") int offset,
                       @JsonProperty("pagingToken") Object pagingToken) {
        this.index = index;
        this.offset = offset;
        this.pagingToken = pagingToken;
    }

    public PageRequest setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Reads the token's class name, but only for value types, byte arrays and collections, so that
     * a request cannot name any other class to be built.
     */
    static class PagingTokenIdResolver extends ClassNameIdResolver {

        PagingTokenIdResolver() {
            // The base type is Object and no subtypes are registered, so the validator's allow
            // list alone decides which named classes are accepted.
            super(TypeFactory.defaultInstance().constructType(Object.class), TypeFactory.defaultInstance(),
                  Collections.emptyList(), BasicPolymorphicTypeValidator.builder()
                          .allowIfSubType(Number.class).allowIfSubType(UUID.class).allowIfSubType(Temporal.class)
                          .allowIfSubType(byte[].class).allowIfSubType(Collection.class).allowIfSubType(Map.class)
                          .build());
        }
    }
}
