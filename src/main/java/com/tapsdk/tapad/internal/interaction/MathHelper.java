package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MathHelper {
    public static int apkUrlsFlag() { return 0xffe54202 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e6"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
