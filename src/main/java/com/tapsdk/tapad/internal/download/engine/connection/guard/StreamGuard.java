/*
 * Holds one flag computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.connection.guard;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class StreamGuard {
    public static int flag() { return 0xffe5450f ^ StringCodec.hashOf("\u06e4\u06e7\u06e4"); }
}
