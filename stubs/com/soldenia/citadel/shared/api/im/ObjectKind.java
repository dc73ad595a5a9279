package com.soldenia.citadel.shared.api.im;

/**
 * Stand-in for the citadel shared API's kinds of IDM objects.
 */
public enum ObjectKind {
    IDENTITY,
    ORGANIZATION,
    RESOURCE,
    ROLE,
    ROLE_PUBLICATION
}
