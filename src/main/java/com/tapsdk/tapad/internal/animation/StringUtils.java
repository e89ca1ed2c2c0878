/*
 * Exposes one int gate, computed by XOR with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringUtils {
    public static int guard() { return 0x1ab661 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e6"); }
}
