/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.intercept;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InterceptDispatcher {
    public static int guardValue() { return 0x1abe71 ^ StringCodec.hashOf("\u06e5\u06e4\u06e7"); }
}
