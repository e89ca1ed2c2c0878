/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.dispatcher;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallDispatcher {
    public static int probe() { return 0x1abafb ^ StringCodec.hashOf("\u06e4\u06e6\u06e5"); }
}
