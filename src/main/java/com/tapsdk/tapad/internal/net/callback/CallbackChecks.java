/*
 * Gives one state value, a constant XORed with AdViewHelper.codeOf of a string.
 */
package com.tapsdk.tapad.internal.net.callback;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallbackChecks {

    public static int state() { return 0x1ac9e4 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e2"); }
}
