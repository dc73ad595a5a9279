/*
 * Direction of a sync: inbound, outbound or both ways.
 */
package com.soldenia.domino.shared.api.sync;

public enum SyncDirection {
    INBOUND,
    OUTBOUND,
    BIDIRECTIONAL
}
