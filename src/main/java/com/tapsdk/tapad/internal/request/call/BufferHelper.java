package com.tapsdk.tapad.internal.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BufferHelper {
    public static int getFlag() { return 0x1ac1d5 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e8"); }
}
