/*
 * Yields a level number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.loader.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewLoader {
    public static int getLevel() { return 0x1aaeb8 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e7"); }
}
