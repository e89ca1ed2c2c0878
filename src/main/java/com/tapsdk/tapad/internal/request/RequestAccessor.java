/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestAccessor {

    public static int flag() { return 0xffe5456b ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e2"); }
}
