/*
 * Offers two int values, state and guardValue. Each is a fixed constant XORed with an
 * AdViewHelper.codeOf result.
 */
package com.tapsdk.tapad.internal.net.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchChecks {

    public static int state() { return 0x1abaaa ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e1"); }

    public static int guardValue() {
        return 0x1ad7e4 ^ AdViewHelper.codeOf("\u06ec\u06e0\u06e1");
    }
}
