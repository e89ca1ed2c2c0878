/*
 * Holds one value computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.connection;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectionHelper {
    public static int check() { return 0x1abab6 ^ StringCodec.hashOf("\u06e4\u06e7\u06e1"); }
}
