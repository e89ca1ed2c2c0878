package com.tapsdk.tapad.internal.image.text;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextSource {
    // The empty start value the decoding loop grows.
    public static String emptyString() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
