/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class HandlerFlags {
    public static int flag() { return 0x1aabf2 ^ StringCodec.hashOf("\u06e0\u06e7\u06e8"); }
}
