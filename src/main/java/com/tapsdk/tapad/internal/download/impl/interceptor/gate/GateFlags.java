/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.interceptor.gate;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GateFlags {
    public static int flag() { return 0xffe554b7 ^ StringCodec.hashOf("\u06e0\u06e4\u06e3"); }
}
