/*
 * Holds one value computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.common;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class EngineGuard {
    public static int probe() { return 0x1ab62e ^ StringCodec.hashOf("\u06e3\u06e0\u06e6"); }
}
