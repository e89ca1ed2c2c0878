/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.interceptor.gates;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InterceptorFlags {
    public static int flag() { return 0x1ab6d9 ^ StringCodec.hashOf("\u06e3\u06e3\u06e6"); }
}
