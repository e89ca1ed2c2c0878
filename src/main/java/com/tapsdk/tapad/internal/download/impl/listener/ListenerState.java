/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.listener;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerState {
    public static int flag() { return 0x1aaea9 ^ StringCodec.hashOf("\u06e1\u06e2\u06e6"); }
}
