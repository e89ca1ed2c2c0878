package com.tapsdk.tapad.internal.info.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BaseCalls {
    // No pass-through data until the response gives some.
    public static String defaultExtra() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
