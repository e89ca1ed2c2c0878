/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handler.event;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class EventGate {
    public static int gate() { return 0x1ac970 ^ StringCodec.hashOf("\u06e8\u06e3\u06e8"); }
}
