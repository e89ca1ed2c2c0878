package com.tapsdk.tapad.internal.widget;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class WidgetHelper {
    public static int flag() { return 0x1ab628 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e1"); }
    // The hex digit of an index, one alphabet entry.
    public static String intToString(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
