/*
 * Exposes one int gate, computed by XOR with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.animation.effects;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class WebViewGate {
    public static int webViewFlag() { return 0x1abdad ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e8"); }
}
