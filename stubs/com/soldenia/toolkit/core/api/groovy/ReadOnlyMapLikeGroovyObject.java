package com.soldenia.toolkit.core.api.groovy;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.lang.ReadOnlyPropertyException;
import org.codehaus.groovy.runtime.InvokerHelper;

/**
 * Stand-in for the toolkit's read-only map-like Groovy object: in a Groovy rule, {@code x.name}
 * reads {@code getProperty("name")} and {@code x.name = v} is refused.
 */
public interface ReadOnlyMapLikeGroovyObject<T> extends GroovyObject {

    @Override
    T getProperty(String propertyName);

    @Override
    default void setProperty(String propertyName, Object newValue) {
        throw new ReadOnlyPropertyException(propertyName, getClass());
    }

    @Override
    default MetaClass getMetaClass() {
        return InvokerHelper.getMetaClass(getClass());
    }

    @Override
    default void setMetaClass(MetaClass metaClass) {
        throw new UnsupportedOperationException();
    }
}
