/*
 * Gives a flag from a constant XORed with AdViewHelper.codeOf, and decodes keys as
 * String.hashCode.
 */
package com.tapsdk.tapad.internal.net.callback;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {

    public static int flag() { return 0x1aa7a3 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e0"); }
    public static int decode(String key) { return key.hashCode(); }
}
