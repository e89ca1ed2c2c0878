/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.impl.common;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ResponseGuard {
    public static int dispatch2Check() { return 0x1ac57b ^ StringCodec.hashOf("\u06e7\u06e2\u06e6"); }
}
