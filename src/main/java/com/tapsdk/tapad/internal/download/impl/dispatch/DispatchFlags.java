/*
 * Two integers, each a fixed constant XORed with StringCodec.hashOf of its own short string.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchFlags {
    public static int getFlag() { return 0x1aab57 ^ StringCodec.hashOf("\u06e0\u06e4\u06e0"); }

    public static int flag() { return 0xffe5451e ^ StringCodec.hashOf("\u06e4\u06e6\u06e2"); }
}
