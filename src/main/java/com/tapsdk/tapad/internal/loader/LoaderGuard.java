/*
 * Yields a guard number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoaderGuard {
    public static int guardLevel() { return 0xffe5552f ^ AdViewHelper.codeOf("\u06e0\u06e1\u06df"); }
}
