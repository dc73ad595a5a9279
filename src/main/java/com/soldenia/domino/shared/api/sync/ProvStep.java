/*
 * Steps from IDM search through mapping to remote changes, plus UNKNOWN.
 */
package com.soldenia.domino.shared.api.sync;

public enum ProvStep {
    UNKNOWN,
    IDM_SEARCH,
    ATTRIBUTE_MAPPING,
    REMOTE_ACCOUNT_CHANGE,
    REMOTE_ASSOCIATION_CHANGE
}
