/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.connect;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectGuard {
    public static int guardValue() { return 0x1ac217 ^ StringCodec.hashOf("\u06e6\u06e7\u06e2"); }
}
