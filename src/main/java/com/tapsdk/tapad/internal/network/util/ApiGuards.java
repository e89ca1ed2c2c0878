/*
 * Returns a state, a fixed constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.network.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiGuards {
    public static int state() { return 0x1aaadd ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e0"); }
}
