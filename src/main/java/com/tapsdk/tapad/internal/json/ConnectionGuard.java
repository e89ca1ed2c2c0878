package com.tapsdk.tapad.internal.json;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class ConnectionGuard {
    public static int gateValue() {
        return 0xffe4f557 ^ AdViewHelper.codeOf("\u06f9\u06f0\u06ef");
    }
}
