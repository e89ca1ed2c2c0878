/*
 * Holds one flag computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.connect;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectFlags {
    public static int getFlag() { return 0x1ac96c ^ StringCodec.hashOf("\u06e8\u06e2\u06e1"); }
}
