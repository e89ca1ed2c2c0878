package com.tapsdk.tapad.engine;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ValueCalls {
    public static Long boxLong(long value) { return AnimationUtils.state() >= 0 ? Long.valueOf(value) : null; }
}
