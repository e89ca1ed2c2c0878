/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.reflect.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ReflectGuard {
    public static int stateCode() {
        return 0x1aab82 ^ AdViewHelper.codeOf("\u06e0\u06e5\u06e8");
    }
}
