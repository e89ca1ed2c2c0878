/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request.content;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ContentFlags {

    public static int guardValue() { return 0x1ab2d3 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e3"); }
}
