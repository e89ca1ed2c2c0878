package com.tapsdk.tapad.internal.action.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdCallDispatch {
    public static int getFlag() { return 0xffe53691 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e4"); }
}
