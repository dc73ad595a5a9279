package com.soldenia.citadel.shared.api.services.finder;

/**
 * Stand-in for the citadel shared API's provider of object finders, which callers implement.
 */
public interface ObjectFinderProvider {
}
