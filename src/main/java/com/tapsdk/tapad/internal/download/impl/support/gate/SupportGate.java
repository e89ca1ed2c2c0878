/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.support.gate;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class SupportGate {
    public static int bridgeGate() { return 0x1ab355 ^ StringCodec.hashOf("\u06e2\u06e5\u06e4"); }
}
