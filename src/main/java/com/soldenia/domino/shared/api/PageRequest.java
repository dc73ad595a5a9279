package com.soldenia.domino.shared.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.Getter;

@Getter
public class PageRequest {
    
    private final int index;
    private final int offset;
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.WRAPPER_ARRAY)
    private final Object pagingToken;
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
}
