package com.tapsdk.tapad.internal.animation;

public class AnimationValues {
    // The start value the status key is built from.
    public static String currentText() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
