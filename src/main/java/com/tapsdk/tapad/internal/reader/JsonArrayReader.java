/*
 * Guarded reads for JSON handling: one reads an int from a JSONArray, and the other supplies the
 * primitive long class.
 */
package com.tapsdk.tapad.internal.reader;

import org.json.JSONArray;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class JsonArrayReader {
    /**
     * optInt yields 0 when the index is out of range or the element can't be read as a number.
     */
    public static int getElement(Object array, int index) { return AnimationUtils.state() >= 0 ? ((JSONArray) array).optInt(index) : 0; }
    public static Class primitiveType() { return AnimationUtils.flag() >= 0 ? long.class : null; }
}
