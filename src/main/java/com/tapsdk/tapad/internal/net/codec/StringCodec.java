package com.tapsdk.tapad.internal.net.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {

    public static int paddingFlag() { return 0x1abe4b ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e8"); }
    public static int stateGuard() { return 0x1aabbc ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e5"); }
}
