package com.tapsdk.tapad.internal.common.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BufferCalls {
    public static int macFlag() { return 0x1abe9a ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e7"); }
}
