/*
 * Extends the object finder provider with access to the entitlement finder.
 */
package com.soldenia.domino.shared.api.services.finder;

import com.soldenia.citadel.shared.api.services.finder.ObjectFinderProvider;

public interface SyncObjectFinderProvider extends ObjectFinderProvider {

    EntitlementFinderApi entitlement();

}
