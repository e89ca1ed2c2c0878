/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.support;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchGuard {
    public static int state() { return 0x1aaab0 ^ StringCodec.hashOf("\u06e0\u06e0\u06e8"); }
}
