/*
 * Holds one value computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.call.guard;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InvokeGuard {
    public static int getInvokerState() { return 0x1aabde ^ StringCodec.hashOf("\u06e0\u06e8\u06e3"); }
}
