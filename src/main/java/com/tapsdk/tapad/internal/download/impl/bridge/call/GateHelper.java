/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.impl.bridge.call;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GateHelper {
    public static int gate() { return 0xffe53657 ^ StringCodec.hashOf("\u06e8\u06e7\u06e8"); }
}
