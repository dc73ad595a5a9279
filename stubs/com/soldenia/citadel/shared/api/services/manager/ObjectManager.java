package com.soldenia.citadel.shared.api.services.manager;

/**
 * Stand-in for the citadel shared API's object manager, which callers implement.
 */
public interface ObjectManager {
}
