package com.tapsdk.tapad.internal.interaction.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class DefaultValues {
    // No url when the arguments hold none.
    public static String getDefaultValue() { return AnimationUtils.state() >= 0 ? (String) null : null; }
}
