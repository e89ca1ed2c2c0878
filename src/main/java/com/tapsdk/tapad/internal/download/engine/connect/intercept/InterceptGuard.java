/*
 * Holds one guard computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.connect.intercept;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InterceptGuard {
    public static int guard() { return 0x1ac99b ^ StringCodec.hashOf("\u06e8\u06e6\u06e5"); }
}
