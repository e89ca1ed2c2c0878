/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class AssistBridge {
    public static int probe() { return 0x1ac5bf ^ StringCodec.hashOf("\u06e7\u06e6\u06e1"); }
}
