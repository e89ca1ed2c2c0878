/*
 * Computes a flag as a fixed constant XORed with AdViewHelper.codeOf over a fixed string,
 * recomputed on every call.
 */
package com.tapsdk.tapad.internal.download.module.interceptor.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GuardState {
    public static int getFlag() {
        return 0x1ac223 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e2");
    }
}
