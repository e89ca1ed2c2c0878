package com.tapsdk.tapad.internal.bridge3.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int guard() { return 0x1abe2f ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e1"); }
    public static int decode(String s) { return s.hashCode(); }
}
