/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerBridge {
    public static int guard() { return 0x1aaad9 ^ StringCodec.hashOf("\u06e0\u06e0\u06e4"); }
}
