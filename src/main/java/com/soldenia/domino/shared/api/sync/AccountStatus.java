/*
 * Status values stored in an account's status attribute and read by Account.
 */
package com.soldenia.domino.shared.api.sync;

public enum AccountStatus {
    SYNCED,
    OUT_OF_SYNC,
    MISSING,
    ORPHANED,
    NOT_PROVISIONED,
    UNKNOWN
}
