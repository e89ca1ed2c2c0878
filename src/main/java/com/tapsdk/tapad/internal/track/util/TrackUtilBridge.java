package com.tapsdk.tapad.internal.track.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TrackUtilBridge {
    public static int guard() { return 0xffe53a06 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e8"); }
    // The empty start value the decoding loop grows.
    public static String text() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
