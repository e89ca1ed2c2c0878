package com.tapsdk.tapad.internal.widget;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class WidgetHelper {
    public static int flag() { return 0x1ab628 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e1"); }
}
