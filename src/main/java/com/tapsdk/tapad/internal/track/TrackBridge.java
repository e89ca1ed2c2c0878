/*
 * guard() XORs a fixed constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.track;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TrackBridge {
    public static int guard() { return 0xffe54d6b ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4"); }
}
