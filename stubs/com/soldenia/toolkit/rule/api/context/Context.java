package com.soldenia.toolkit.rule.api.context;

import java.util.Map;

/**
 * Stand-in for the toolkit's rule context: the named objects a rule is evaluated against.
 */
public interface Context {

    Map<String, Object> getRootContexts();
}
