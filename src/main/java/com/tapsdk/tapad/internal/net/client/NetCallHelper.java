package com.tapsdk.tapad.internal.net.client;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetCallHelper {

    public static int gate() { return 0x1ac607 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e8"); }
}
