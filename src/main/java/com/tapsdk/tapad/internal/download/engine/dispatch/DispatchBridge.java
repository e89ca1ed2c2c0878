/*
 * Holds one guard computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchBridge {
    public static int guard() { return 0xffe550e7 ^ StringCodec.hashOf("\u06e1\u06e7\u06e0"); }
}
