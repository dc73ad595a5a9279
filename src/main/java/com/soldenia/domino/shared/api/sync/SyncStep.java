/*
 * Sync steps, from shadow search through IDM correlation and mapping to post-processing.
 */
package com.soldenia.domino.shared.api.sync;

public enum SyncStep {
    UNKNOWN,
    SHADOW_SEARCH,
    SHADOW_CREATION,
    IDM_CORRELATION,
    IDM_CORRELATION_REACTION,
    IDM_ATTRIBUTE_MAPPING,
    IDM_WRITE_THRESHOLD_EVALUATION,
    IDM_REQUEST_EXECUTION,
    IDM_RESPONSE_POST_PROCESSING
}
