/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf for a fixed key.
 */
package com.tapsdk.tapad.internal.flow.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int currentFlag() { return 0x1ab651 ^ AdViewHelper.codeOf("\u06e3\u06df\u06e4"); }
}
