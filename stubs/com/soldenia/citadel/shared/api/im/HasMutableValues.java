package com.soldenia.citadel.shared.api.im;

/**
 * Stand-in for the citadel shared API's marker of objects whose attribute values can be changed.
 */
public interface HasMutableValues extends HasAttributeValues {
}
