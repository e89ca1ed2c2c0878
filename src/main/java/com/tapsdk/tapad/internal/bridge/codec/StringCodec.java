package com.tapsdk.tapad.internal.bridge.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int guard() { return 0x1aaf69 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e3"); }
    public static int decodeSwitchKey(String s) { return s.hashCode(); }
    public static int stateOf(String s) { return s.hashCode(); }
    public static int stateCode(String s) { return s.hashCode(); }
    public static int getHash(String s) { return s.hashCode(); }
    public static int decodeState(String s) { return s.hashCode(); }
}
