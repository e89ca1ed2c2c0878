/*
 * Two integers, each a fixed constant XORed with StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.impl.connect.intercept;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class SafeInvoker {
    public static int gate() { return 0x1abad2 ^ StringCodec.hashOf("\u06e4\u06e8\u06e1"); }
    public static int checkFlag() { return 0x1aaee7 ^ StringCodec.hashOf("\u06e1\u06e1\u06e4"); }
}
