package com.soldenia.toolkit.core.api.search.expression;

/**
 * Stand-in for the toolkit's search expression, which callers build and finders evaluate.
 */
public interface SearchExpression {
}
