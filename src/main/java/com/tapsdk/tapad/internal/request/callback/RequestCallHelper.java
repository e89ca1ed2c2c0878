/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request.callback;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestCallHelper {

    public static int checkGuard() { return 0x1ac5e9 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e0"); }
}
