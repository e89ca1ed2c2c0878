/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GuardCalls {
    public static int state() { return 0xffe539c4 ^ StringCodec.hashOf("\u06e7\u06e7\u06e6"); }
}
