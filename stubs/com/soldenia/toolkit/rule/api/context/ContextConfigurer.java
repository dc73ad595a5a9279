package com.soldenia.toolkit.rule.api.context;

/**
 * Stand-in for the toolkit's context configurer: and() hands back R to go on chaining.
 */
public interface ContextConfigurer<C, R> {

    R and();
}
