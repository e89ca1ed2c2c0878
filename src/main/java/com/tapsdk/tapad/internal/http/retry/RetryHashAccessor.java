/*
 * Gives a guard int from AdViewHelper.codeOf and a string's hashCode; hash throws on null.
 */
package com.tapsdk.tapad.internal.http.retry;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RetryHashAccessor {
    public static int flag() { return 0x1ab6c3 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e8"); }
    public static int hash(String s) { return s.hashCode(); }
}
