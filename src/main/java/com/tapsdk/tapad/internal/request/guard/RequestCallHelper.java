package com.tapsdk.tapad.internal.request.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestCallHelper {

    /**
     * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed
     * string.
     */
    public static int getOrder() { return 0x1abaa3 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e5"); }
}
