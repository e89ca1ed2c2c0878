/*
 * Gives a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.http.retry;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RetryAccessor {
    public static int flag() { return 0xffe558b6 ^ AdViewHelper.codeOf("\u06df\u06df\u06e5"); }
}
