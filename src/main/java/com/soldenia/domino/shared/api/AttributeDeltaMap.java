/*
 * Keys each AttributeDelta by a String and adds nothing to plain HashMap behavior.
 */
package com.soldenia.domino.shared.api;

import java.util.HashMap;

public class AttributeDeltaMap extends HashMap<String, AttributeDelta<?>> {
}
