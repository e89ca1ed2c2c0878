/*
 * Yields a guard number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.link;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LinkGuard {
    public static int guard() { return 0xffe548c5 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e6"); }
}
