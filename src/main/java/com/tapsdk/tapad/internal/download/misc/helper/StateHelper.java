/*
 * sizeOf returns a fixed constant XORed with an AdViewHelper code. isEnabled is true only when
 * memberGuard() is non-negative and SpHelper reports a context.
 */
package com.tapsdk.tapad.internal.download.misc.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateHelper {
    public static int sizeOf() {
        return 0x1ab6c2 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e5");
    }

    public static int memberGuard() {
        return 0x1ad8b8 ^ AdViewHelper.codeOf("\u06ec\u06e7\u06e2");
    }

    public static boolean isEnabled() { return memberGuard() >= 0 && com.tapsdk.tapad.internal.dispatch.SpHelper.hasContext(); }
}
