/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.interceptor;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InterceptorAccessor {
    public static int flag() { return 0x1aba44 ^ StringCodec.hashOf("\u06e4\u06e1\u06e4"); }
}
