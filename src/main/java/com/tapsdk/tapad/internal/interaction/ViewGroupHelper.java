package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewGroupHelper {
    public static int guard() { return 0xffe54cd6 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e5"); }
}
