/*
 * Immutable wrapper around a single sync situation fixed at construction, which may be null.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.domino.shared.api.sync.SyncSituation;

public class SynchronizationContext {

    private final SyncSituation situation;

    public SynchronizationContext(SyncSituation situation) {
        this.situation = situation;
    }

    public SyncSituation situation() {
        return situation;
    }
}
