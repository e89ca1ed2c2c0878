/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class StateFlags {
    public static int checkFlag() { return 0x1ab6f1 ^ StringCodec.hashOf("\u06e3\u06e7\u06e2"); }
}
