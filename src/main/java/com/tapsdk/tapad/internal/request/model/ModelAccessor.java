package com.tapsdk.tapad.internal.request.model;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ModelAccessor {

    public static int flag() { return 0x1ac18e ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e3"); }
}
