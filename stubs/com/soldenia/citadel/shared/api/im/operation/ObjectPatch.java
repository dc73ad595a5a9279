package com.soldenia.citadel.shared.api.im.operation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the citadel shared API's object patch: the attribute patches of one object.
 */
public class ObjectPatch {

    private final List<AttributePatch<?>> attributePatches;

    public ObjectPatch(List<? extends AttributePatch<?>> attributePatches) {
        this.attributePatches = new ArrayList<>(attributePatches);
    }

    public List<AttributePatch<?>> getAttributePatches() {
        return attributePatches;
    }
}
