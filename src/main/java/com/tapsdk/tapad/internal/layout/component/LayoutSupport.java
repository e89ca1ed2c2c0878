/*
 * Yields a guard number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.layout.component;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayoutSupport {
    public static int guard() { return 0x1aaf03 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06df"); }
}
