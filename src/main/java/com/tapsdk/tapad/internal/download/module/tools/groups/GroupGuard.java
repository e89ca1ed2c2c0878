/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string, and nothing is cached
 * between calls.
 */
package com.tapsdk.tapad.internal.download.module.tools.groups;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GroupGuard {
    public static int guardLevel() {
        return 0x1abdca ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e7");
    }
}
