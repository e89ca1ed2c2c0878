package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class SupportGate {
    public static int gate() { return 0x1aabd7 ^ StringCodec.hashOf("\u06e0\u06e5\u06e7"); }
}
