/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.interceptor.gates;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InterceptorChecks {
    public static int flag() { return 0xffe53618 ^ StringCodec.hashOf("\u06e8\u06e5\u06e3"); }
}
