/*
 * Actions a sync can take, bound as an XML type. Only the five IDM object actions pass true and
 * report isAsync.
 */
package com.soldenia.domino.shared.api.sync;

import com.soldenia.domino.shared.api.XmlConstants;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = XmlConstants.NAME_TYPE_SYNCACTION)
public enum SyncAction {

    NO_OP,
    CUSTOM,
    
    SYNCHRONIZE_IDM_OBJECT(true),
    ADD_IDM_OBJECT(true),
    DELETE_IDM_OBJECT(true),
    SOFT_DELETE_IDM_OBJECT(true),
    INACTIVATE_IDM_OBJECT(true),
    
    ADD_APPLICATION_OBJECT,
    DELETE_APPLICATION_OBJECT,
    INACTIVATE_APPLICATION_OBJECT,
    LOCK_APPLICATION_OBJECT,
    IGNORE_APPLICATION_OBJECT,
    UNIGNORE_APPLICATION_OBJECT,
    
    LINK,
    UNLINK

    ;

    private final boolean async;

    /**
     * Every action declared without an argument comes through here and is not async.
     */
    SyncAction() {
        this(false);
    }

    SyncAction(boolean async) {
        this.async = async;
    }

    public boolean isAsync() {
        return async;
    }

}
