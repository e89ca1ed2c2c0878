/*
 * Holds one value computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.call;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallDispatcher {
    public static int getDispatchState() { return 0x1aafb5 ^ StringCodec.hashOf("\u06e1\u06e8\u06e1"); }
}
