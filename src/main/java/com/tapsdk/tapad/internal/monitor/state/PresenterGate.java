/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.monitor.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PresenterGate {
    public static int getReleaseGate() { return 0x1aaee2 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e1"); }
}
