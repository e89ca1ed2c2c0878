/*
 * nextIndex XORs a fixed constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.service.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BaseGuards {
    public static int nextIndex() { return 0x1ac5a9 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e4"); }
}
