/*
 * Unchecked exception that carries only a message, for an exceeded quota.
 */
package com.soldenia.domino.shared.api.connector.rest;

public class QuotaExceededException extends RuntimeException {
    public QuotaExceededException(String message) {
        super(message);
    }
}
