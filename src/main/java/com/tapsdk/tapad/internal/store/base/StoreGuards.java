/*
 * guard() XORs a fixed constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.store.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StoreGuards {
    public static int guard() { return 0x1ac574 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e5"); }
}
