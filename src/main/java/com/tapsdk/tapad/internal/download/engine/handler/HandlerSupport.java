/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class HandlerSupport {
    public static int seed() { return 0x1ac5f8 ^ StringCodec.hashOf("\u06e7\u06e6\u06e0"); }
}
