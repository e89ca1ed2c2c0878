package com.tapsdk.tapad.internal.common.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextChecks {
    public static int state() { return 0xffe55402 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e2"); }
    // The empty start value the decoding loop grows.
    public static String initial() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
