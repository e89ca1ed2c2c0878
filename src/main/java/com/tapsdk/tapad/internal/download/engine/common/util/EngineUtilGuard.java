/*
 * Holds one value computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.common.util;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class EngineUtilGuard {
    public static int probe() { return 0x1aabfc ^ StringCodec.hashOf("\u06e0\u06e8\u06e2"); }
}
