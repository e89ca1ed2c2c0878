package com.tapsdk.tapad.internal.layout.component;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayoutBridge {
    public static int guard() { return 0x1ac8ce ^ AdViewHelper.codeOf("\u06e8\u06df\u06e2"); }
}
