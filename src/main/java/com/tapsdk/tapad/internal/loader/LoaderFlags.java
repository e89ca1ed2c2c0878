/*
 * Yields a flag number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoaderFlags {
    public static int flag() { return 0x1ab341 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e6"); }
}
