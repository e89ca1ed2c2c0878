/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf of a string.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class BridgeGuard {
    public static int bridgeCheck() { return 0x1ab6dc ^ StringCodec.hashOf("\u06e3\u06e3\u06e3"); }
}
