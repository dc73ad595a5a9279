package com.soldenia.toolkit.core.api.domain;

/**
 * Stand-in for the toolkit's marker of value objects, which pass on in their textual form.
 */
public interface ValueObject {
}
