/*
 * Identifier contract that is serializable, a value object, and reports its object kind.
 */
package com.soldenia.domino.shared.api.im;

import com.soldenia.citadel.shared.api.im.ObjectKind;
import com.soldenia.toolkit.core.api.domain.ValueObject;

import java.io.Serializable;

public interface ObjectImageId extends Serializable, ValueObject {

    ObjectKind getKind();

}
