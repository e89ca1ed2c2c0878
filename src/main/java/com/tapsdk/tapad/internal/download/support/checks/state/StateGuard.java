/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.checks.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateGuard {
    public static int guard() {
        return 0x1aaf1f ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e1");
    }
}
