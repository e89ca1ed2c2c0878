/*
 * Yields a flag number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.layout.content;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayoutGuard {
    public static int flag() { return 0x1ac92f ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e2"); }
}
