/*
 * guardLevel and flag each XOR their own fixed constant with AdViewHelper.codeOf's result for
 * their own string.
 */
package com.tapsdk.tapad.internal.session.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SessionGuard {
    public static int guardLevel() { return 0x1aaabb ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e0"); }
    public static int flag() { return 0x1ab36c ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e5"); }
}
