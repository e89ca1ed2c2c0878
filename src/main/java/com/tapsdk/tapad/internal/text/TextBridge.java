package com.tapsdk.tapad.internal.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextBridge {
    public static int gate() { return 0x1aaf34 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e2"); }
    // The hex digit of an index, one alphabet entry.
    public static String indexToString(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
