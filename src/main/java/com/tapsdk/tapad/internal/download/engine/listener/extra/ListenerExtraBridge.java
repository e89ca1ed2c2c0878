/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener.extra;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerExtraBridge {
    public static int guard() { return 0x1ac25f ^ StringCodec.hashOf("\u06e6\u06e5\u06e1"); }
}
