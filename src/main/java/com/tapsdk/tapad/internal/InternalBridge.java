/*
 * guard() returns a constant XORed with the result of AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InternalBridge {
    public static int guard() { return 0xffe53e89 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e3"); }
}
