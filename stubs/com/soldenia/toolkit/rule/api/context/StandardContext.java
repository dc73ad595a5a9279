package com.soldenia.toolkit.rule.api.context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the toolkit's base rule context; S is the context itself, O its object type.
 * It has no entries of its own: getRootContexts gives a new mutable map for subclasses to fill.
 */
public abstract class StandardContext<S extends StandardContext<S, O>, O> implements Context {

    @Override
    public Map<String, Object> getRootContexts() {
        return new HashMap<>();
    }
}
