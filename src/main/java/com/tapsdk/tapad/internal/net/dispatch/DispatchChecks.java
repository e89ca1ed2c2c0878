package com.tapsdk.tapad.internal.net.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchChecks {

    public static int state() { return 0x1abaaa ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e1"); }
}
