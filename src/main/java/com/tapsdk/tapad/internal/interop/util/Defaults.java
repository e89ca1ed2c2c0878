package com.tapsdk.tapad.internal.interop.util;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class Defaults {
    // What get returns for a key that is not stored.
    public static String defaultValue() { return AnimationUtils.state() >= 0 ? (String) null : null; }
}
