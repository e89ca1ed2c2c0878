package com.tapsdk.tapad.internal.layer.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonText {
    public static int flag() { return 0x1ac54c ^ AdViewHelper.codeOf("\u06e7\u06df\u06e1"); }
}
