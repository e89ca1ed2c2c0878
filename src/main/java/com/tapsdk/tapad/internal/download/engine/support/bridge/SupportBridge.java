/*
 * Derives three separate ints, each by XORing its own fixed constant with StringCodec.hashOf of a
 * different fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class SupportBridge {
    public static int getFlag() { return 0x1ab6b8 ^ StringCodec.hashOf("\u06e3\u06e4\u06e8"); }
    public static int guard() { return 0x1abe1f ^ StringCodec.hashOf("\u06e5\u06e4\u06e8"); }
    public static int guardValue() { return 0x1aabd7 ^ StringCodec.hashOf("\u06e0\u06e5\u06e7"); }
}
