/*
 * Wraps one page of content with a completeness flag and an optional paging token for fetching the
 * next page. The factories set the flag and token together: complete results never carry a token,
 * while partial ones may. The element counts are optional and are set afterwards through chained
 * methods.
 */
package com.soldenia.domino.shared.api;

import lombok.Data;

import java.util.List;

@Data
public class PageResult<T> {

    private final List<T> content;
    private final boolean complete;
    private final Object pagingToken;

    /**
     * Both counts stay -1 unless totalElements or remainingElements is called, so -1 marks a count
     * that was never set.
     */
    private long totalElements = -1;
    private long remainingElements = -1;

    private PageResult(List<T> content, boolean complete, Object pagingToken) {
        this.content = content;
        this.complete = complete;
        this.pagingToken = pagingToken;
    }

    private static <R> PageResult<R> of(List<R> content, boolean complete, Object pagingToken) {
        return new PageResult<>(content, complete, pagingToken);
    }

    public static <R> PageResult<R> complete(List<R> content) {
        return of(content, true, null);
    }

    /**
     * Same as partial(content, null): the result is not complete and carries no token.
     */
    public static <R> PageResult<R> partial(List<R> content) {
        return partial(content, null);
    }

    public static <R> PageResult<R> partial(List<R> content, Object pagingToken) {
        return of(content, false, pagingToken);
    }

    public PageResult<T> totalElements(long totalElements) {
        this.totalElements = totalElements;
        return this;
    }
    
    public PageResult<T> remainingElements(long remainingElements) {
        this.remainingElements = remainingElements;
        return this;
    }

    private PageResult<T> setTotalElements(long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    private PageResult<T> setRemainingElements(long remainingElements) {
        this.remainingElements = remainingElements;
        return this;
    }

}
