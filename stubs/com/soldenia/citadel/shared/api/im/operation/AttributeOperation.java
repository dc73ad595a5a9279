package com.soldenia.citadel.shared.api.im.operation;

/**
 * Stand-in for the citadel shared API's attribute operation.
 */
public enum AttributeOperation {
    SET,
    ADD,
    DELETE
}
