/*
 * Three situations bound as an XML type: the IDM object deleted or disabled, or the application
 * unassigned.
 */
package com.soldenia.domino.shared.api.sync;

import com.soldenia.domino.shared.api.XmlConstants;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = XmlConstants.NAME_TYPE_ACTIVATIONSITUATION)
@SuppressWarnings("java:S115")
public enum ActivationSituation {
    IDM_OBJECT_DELETED,
    IDM_OBJECT_DISABLED,
    APPLICATION_UNASSIGNED
}
