/*
 * Unchecked connector error that can carry an i18n key and named arguments; the setters return
 * this, so one expression can build and throw it.
 */
package com.soldenia.domino.shared.api.connector.rest;

import java.util.HashMap;
import java.util.Map;

public class RestConnectorException extends RuntimeException {

    private String i18nKey;
    /**
     * Starts as an empty map; putI18nArg writes into whatever map is current, so after setI18nArgs
     * it writes into the map the caller handed over.
     */
    private Map<String, Object> i18nArgs = new HashMap<>();

    public RestConnectorException(String msg) {
        super(msg);
    }

    /**
     * With the one-argument constructor the key stays null until setI18nKey is called.
     */
    public RestConnectorException(String msg, String i18nKey) {
        this(msg);
        this.i18nKey = i18nKey;
    }

    public RestConnectorException putI18nArg(String name, Object value) {
        i18nArgs.put(name, value);
        return this;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public Map<String, Object> getI18nArgs() {
        return i18nArgs;
    }

    public RestConnectorException setI18nKey(String i18nKey) {
        this.i18nKey = i18nKey;
        return this;
    }

    public RestConnectorException setI18nArgs(
            Map<String, Object> i18nArgs) {
        this.i18nArgs = i18nArgs;
        return this;
    }
}
