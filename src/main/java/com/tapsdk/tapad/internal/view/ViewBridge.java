package com.tapsdk.tapad.internal.view;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewBridge {
    // The hex digit of an index, one alphabet entry.
    public static String toText(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
