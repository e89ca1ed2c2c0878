/*
 * guard combines its own constant with AdViewHelper.codeOf's result by XOR.
 */
package com.tapsdk.tapad.internal.session.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SessionHelper {
    public static int guard() { return 0x1ab34d ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e6"); }
}
