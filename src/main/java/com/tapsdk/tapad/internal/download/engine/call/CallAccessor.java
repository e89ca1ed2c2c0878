/*
 * Holds one flag computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.call;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallAccessor {
    public static int flag() { return 0xffe54210 ^ StringCodec.hashOf("\u06e5\u06e2\u06e6"); }
}
