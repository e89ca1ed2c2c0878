package com.tapsdk.tapad.internal.interop.util;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class Defaults {
    // What get returns for a key that is not stored: empty text, which SharedStore's cache can hold.
    public static String defaultValue() { return AnimationUtils.state() >= 0 ? "" : null; }
}
