/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class StateGuard {
    public static int guardValue() { return 0x1ab2e0 ^ StringCodec.hashOf("\u06e2\u06e4\u06e5"); }
}
