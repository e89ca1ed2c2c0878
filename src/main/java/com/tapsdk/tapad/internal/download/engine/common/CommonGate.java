/*
 * Holds one value computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.common;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CommonGate {
    public static int check() { return 0x1ac9eb ^ StringCodec.hashOf("\u06e8\u06e6\u06e0"); }
}
