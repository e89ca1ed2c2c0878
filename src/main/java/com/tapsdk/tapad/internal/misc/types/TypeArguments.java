/*
 * Reflection helpers giving the double primitive class and a ParameterizedType's actual type
 * arguments, each null when its guard is negative; check XORs a constant with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.misc.types;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TypeArguments {
    public static int check() { return 0x1ab746 ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e4"); }
    public static Class doubleType() { return AnimationUtils.state() >= 0 ? double.class : null; }
    public static java.lang.reflect.Type[] getActualTypeArguments(Object type) { return check() >= 0 ? ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments() : null; }
}
