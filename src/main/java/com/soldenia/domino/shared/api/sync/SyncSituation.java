/*
 * Sync situations bound as an XML type, each with the actions allowed in it. The constructor wraps
 * its varargs with Arrays.asList, giving a fixed-size list in declaration order, and
 * isActionCompatible tests membership in that list. Every situation allows NO_OP, and COLLISION
 * allows only NO_OP.
 */
package com.soldenia.domino.shared.api.sync;

import static com.soldenia.domino.shared.api.sync.SyncAction.*;

import com.soldenia.domino.shared.api.XmlConstants;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = XmlConstants.NAME_TYPE_SYNCSITUATION)
public enum SyncSituation {
    LINKED(SYNCHRONIZE_IDM_OBJECT, NO_OP),
    UNLINKED(LINK, SYNCHRONIZE_IDM_OBJECT, DELETE_APPLICATION_OBJECT, INACTIVATE_APPLICATION_OBJECT, NO_OP),
    DELETED(UNLINK, DELETE_IDM_OBJECT, SOFT_DELETE_IDM_OBJECT, INACTIVATE_IDM_OBJECT, ADD_APPLICATION_OBJECT, NO_OP),
    UNMATCHED(ADD_IDM_OBJECT, DELETE_APPLICATION_OBJECT, INACTIVATE_APPLICATION_OBJECT, NO_OP),
    DISPUTED(DELETE_APPLICATION_OBJECT, INACTIVATE_APPLICATION_OBJECT, NO_OP),
    COLLISION(NO_OP)
    ;
    private final List<SyncAction> compatibleActions;
    SyncSituation(SyncAction ... compatibleActions) {
        this.compatibleActions = Arrays.asList(compatibleActions);
    }
    public List<SyncAction> getCompatibleActions() {
        return compatibleActions;
    }
    /**
     * For example, UNLINKED accepts LINK but DELETED does not, and a null action gives false.
     */
    public boolean isActionCompatible(SyncAction action) {
        return getCompatibleActions().contains(action);
    }
}
