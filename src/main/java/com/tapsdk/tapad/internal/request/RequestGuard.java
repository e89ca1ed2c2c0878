/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestGuard {

    public static int check() { return 0xffe5426d ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e7"); }
}
