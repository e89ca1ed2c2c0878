package com.tapsdk.tapad.internal.method.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int nextCheck() { return 0x1aa7a2 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e4"); }
    public static int hashKey(String s) { return s.hashCode(); }
}
