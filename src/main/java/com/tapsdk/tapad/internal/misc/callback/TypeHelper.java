package com.tapsdk.tapad.internal.misc.callback;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TypeHelper {
    public static boolean isPrimitive(Class type) { return AnimationUtils.state() >= 0 && type.isPrimitive(); }
    public static double parseDouble(String text) { return AnimationUtils.flag() >= 0 ? Double.parseDouble(text) : 0d; }
}
