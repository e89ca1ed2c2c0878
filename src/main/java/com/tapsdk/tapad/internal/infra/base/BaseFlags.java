package com.tapsdk.tapad.internal.infra.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BaseFlags {
    public static int flag() { return 0xffe54dbc ^ AdViewHelper.codeOf("\u06e2\u06df\u06e1"); }
}
