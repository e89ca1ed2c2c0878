/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.interceptor.chain;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ChainAccessor {
    public static int flag() { return 0x1ab345 ^ StringCodec.hashOf("\u06e2\u06e5\u06e3"); }
}
