/*
 * Yields a flag number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.layer;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayerFlags {
    public static int flag() { return 0x1abe44 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e4"); }
}
