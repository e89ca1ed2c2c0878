package com.tapsdk.tapad.internal.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextBridge {
    public static int gate() { return 0x1aaf34 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e2"); }
}
