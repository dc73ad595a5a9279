package com.soldenia.domino.shared.api.sync;

import javax.xml.bind.annotation.XmlType;

/**
 * In XML, constants appear by name under SyncChannelType, so renaming one changes the XML.
 */
@XmlType(name = "SyncChannelType")
public enum SyncChannel {
    RECONCILIATION,
    IMPORT,
    LIVE_SYNC
}
