package com.soldenia.toolkit.core.api.groovy;

/**
 * Stand-in for the toolkit's read-write map-like Groovy object: in a Groovy rule, {@code x.name}
 * reads {@code getProperty("name")} and {@code x.name = v} calls {@code setProperty("name", v)}.
 */
public interface ReadWriteMapLikeGroovyObject<T> extends ReadOnlyMapLikeGroovyObject<T> {

    @Override
    void setProperty(String propertyName, Object newValue);
}
