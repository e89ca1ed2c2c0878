/*
 * Holds one guard computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.check;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CheckBridge {
    public static int guard() { return 0xffe53dd5 ^ StringCodec.hashOf("\u06e6\u06e6\u06e1"); }
}
