package com.tapsdk.tapad.foundation.access;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BufferHelper {
    public static int flag() { return 0x1aaee5 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e4"); }
}
