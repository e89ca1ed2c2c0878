/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchStatus {
    public static int getStatus() { return 0x1ac572 ^ StringCodec.hashOf("\u06e7\u06e1\u06e2"); }
}
