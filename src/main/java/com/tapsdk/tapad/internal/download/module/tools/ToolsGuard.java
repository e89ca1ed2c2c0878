/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf over a fixed string, computed afresh on
 * each call.
 */
package com.tapsdk.tapad.internal.download.module.tools;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ToolsGuard {
    public static int guardLevel() {
        return 0x1abe7f ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e0");
    }
}
