/*
 * Collects the XML namespace and the element and type names for sync-related XML, pairing each
 * element name with its type name. Interface fields are implicitly public static final, so
 * implementing classes or static imports can use them.
 */
package com.soldenia.domino.shared.api;

public interface XmlConstants {

    String NS_DOMINO_SYNC = "http://www.soldenia.com/domino_sync/1_0";

    String NAME_ELEMENT_SHADOWKIND = "ShadowKind";
    String NAME_TYPE_SHADOWKIND = "ShadowKindType";
    String NAME_ELEMENT_SYNCACTION = "SyncAction";
    String NAME_TYPE_SYNCACTION = "SyncActionType";
    String NAME_ELEMENT_SYNCCHANNEL = "SyncChannel";
    String NAME_TYPE_SYNCCHANNEL = "SyncChannelType";
    String NAME_ELEMENT_SYNCSITUATION = "SyncSituation";
    String NAME_TYPE_SYNCSITUATION = "SyncSituationType";
    String NAME_ELEMENT_ACTIVATIONSITUATION = "ActivationSituation";
    String NAME_TYPE_ACTIVATIONSITUATION = "ActivationSituationType";

}
