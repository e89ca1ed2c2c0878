/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class BridgeGuard {
    public static int guard() { return 0x1ab2b4 ^ StringCodec.hashOf("\u06e2\u06e2\u06e0"); }
}
