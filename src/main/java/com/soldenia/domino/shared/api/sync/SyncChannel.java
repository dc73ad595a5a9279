/*
 * Sync channels bound as an XML type: reconciliation, import and live sync.
 */
package com.soldenia.domino.shared.api.sync;

import com.soldenia.domino.shared.api.XmlConstants;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = XmlConstants.NAME_TYPE_SYNCCHANNEL)
public enum SyncChannel {
    RECONCILIATION,
    IMPORT,
    LIVE_SYNC
}
