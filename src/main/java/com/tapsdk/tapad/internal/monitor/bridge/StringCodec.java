package com.tapsdk.tapad.internal.monitor.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int check() { return 0x1ab6e9 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e4"); }
    public static int select(String key) { return key.hashCode(); }
    public static int switchKey(String key) { return key.hashCode(); }
}
