/*
 * Holds one guard computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.connect;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectHelper {
    public static int guard() { return 0x1ab6f8 ^ StringCodec.hashOf("\u06e3\u06e5\u06e1"); }
}
