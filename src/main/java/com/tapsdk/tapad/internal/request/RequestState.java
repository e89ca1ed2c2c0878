/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestState {

    public static int value() { return 0x1aa776 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e7"); }
}
