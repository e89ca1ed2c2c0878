/*
 * guard returns a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.session.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SessionBridge {
    public static int guard() { return 0x1ac5ff ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e5"); }
}
