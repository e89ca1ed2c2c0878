/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handle.event;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class EventGate {
    public static int guard() { return 0x1aaee4 ^ StringCodec.hashOf("\u06e1\u06e2\u06e4"); }
}
