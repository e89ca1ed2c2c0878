package com.tapsdk.tapad.internal.infra.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BaseFlags {
    public static int flag() { return 0xffe54dbc ^ AdViewHelper.codeOf("\u06e2\u06df\u06e1"); }
    // The empty start value the decoding loop grows.
    public static String initialText() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
