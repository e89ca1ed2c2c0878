package com.tapsdk.tapad.internal.shared.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiCallHelper2 {
    public static int getLength() { return 0x1ac21a ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e0"); }
}
