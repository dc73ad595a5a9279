/*
 * Extends the object manager with access to the entitlement manager operations.
 */
package com.soldenia.domino.shared.api.services.manager;

import com.soldenia.citadel.shared.api.services.manager.ObjectManager;

public interface SyncObjectManager extends ObjectManager {

    EntitlementManagerApi entitlement();

}
