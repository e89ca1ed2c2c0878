/*
 * Wraps Class.isPrimitive, Double.parseDouble and ParameterizedType.getRawType, each behind a sign
 * check that falls back to false, 0 or null; parseDouble still throws NumberFormatException on
 * unparsable text.
 */
package com.tapsdk.tapad.internal.misc.callback;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TypeHelper {
    public static boolean isPrimitive(Class type) { return AnimationUtils.state() >= 0 && type.isPrimitive(); }
    public static double parseDouble(String text) { return AnimationUtils.flag() >= 0 ? Double.parseDouble(text) : 0d; }
    public static java.lang.reflect.Type getRawType(Object type) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((java.lang.reflect.ParameterizedType) type).getRawType() : null; }
}
