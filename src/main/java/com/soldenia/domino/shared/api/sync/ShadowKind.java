/*
 * Kinds of shadow object, each paired with an ObjectKind. fromObjectKind reverses the pairing: it
 * scans the values in declaration order and returns the first kind whose object kind is the same
 * constant, or null when none is.
 */
package com.soldenia.domino.shared.api.sync;

import com.soldenia.citadel.shared.api.im.ObjectKind;
import com.soldenia.domino.shared.api.XmlConstants;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = XmlConstants.NAME_TYPE_SHADOWKIND)
public enum ShadowKind {

    ACCOUNT(ObjectKind.IDENTITY),
    ORGANIZATION(ObjectKind.ORGANIZATION),
    RESOURCE(ObjectKind.RESOURCE),
    ROLE(ObjectKind.ROLE),
    ROLE_PUBLICATION(ObjectKind.ROLE_PUBLICATION),
    /**
     * ENTITLEMENT has no object kind, so fromObjectKind(null) returns it; every other kind maps
     * one to one.
     */
    ENTITLEMENT(null)

    ;

    private final ObjectKind objectKind;

    ShadowKind(ObjectKind objectKind) {
        this.objectKind = objectKind;
    }

    public ObjectKind getObjectKind() {
        return objectKind;
    }

    public static ShadowKind fromObjectKind(ObjectKind objectKind) {
        return Arrays.stream(values())
                .filter(o -> o.getObjectKind() == objectKind)
                .findFirst()
                .orElse(null);
    }

}
