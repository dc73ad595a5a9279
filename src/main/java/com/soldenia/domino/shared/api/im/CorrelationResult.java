/*
 * Holds the outcome of a correlation: the matched objects, a string-to-string context map and an
 * optional error. A result is built through a constructor, and context is added with chained
 * addCorrelationContext calls. An error result comes only from error(), because the setter is
 * private, and isError then reports whether an error is set.
 */
package com.soldenia.domino.shared.api.im;

import com.soldenia.citadel.shared.api.im.ApiObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class CorrelationResult {

    private final List<ApiObject> idmObjects = new ArrayList<>();

    private final Map<String, String> correlationContext = new HashMap<>();

    private CorrelationError correlationError;

    /**
     * A null list counts as empty and null entries are dropped, so the constructor adds no null to
     * the result's own list.
     */
    public CorrelationResult(List<? extends ApiObject> idmObjects) {
        if (idmObjects == null) {
            idmObjects = Collections.emptyList();
        }

        idmObjects.stream().filter(Objects::nonNull).forEach(this.idmObjects::add);
    }

    public CorrelationResult(ApiObject... idmObjects) {
        this(Arrays.asList(idmObjects));
    }

    public List<ApiObject> getIdmObjects() {
        return idmObjects;
    }

    public Map<String, String> getCorrelationContext() {
        return correlationContext;
    }

    /**
     * Returns this so calls can be chained; a repeated key overwrites its earlier value.
     */
    public CorrelationResult addCorrelationContext(String key, String value) {
        getCorrelationContext().put(key, value);
        return this;
    }

    public CorrelationError getError() {
        return correlationError;
    }

    private CorrelationResult setCorrelationError(CorrelationError correlationError) {
        this.correlationError = correlationError;
        return this;
    }

    /**
     * Calls the varargs constructor with no arguments, so an error result holds no objects.
     */
    public static CorrelationResult error(String message) {
        return new CorrelationResult()
                .setCorrelationError(CorrelationError.with(message));
    }

    public boolean isError() {
        return getError() != null;
    }

    @Override
    public String toString() {
        // Lists the "id" property of each object, and adds the context only when it is not empty.
        StringBuilder sb = new StringBuilder()
                .append("[IdmObjectIds: ")
                .append(getIdmObjects().stream().map(o -> o.getProperty("id")).collect(Collectors.toList()))
                .append("]");
        if (!getCorrelationContext().isEmpty()) {
            sb.append("[CorrelationContext: ").append(getCorrelationContext()).append("]");
        }
        return sb.toString();
    }

    public static class CorrelationError {

        private final String message;

        CorrelationError(String message) {
            this.message = message;
        }

        public static CorrelationError with(String message) {
            return new CorrelationError(message);
        }

        public String getMessage() {
            return message;
        }

    }

}
