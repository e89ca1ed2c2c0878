/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handler.events;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchGuard {
    public static int guard() { return 0x1ac519 ^ StringCodec.hashOf("\u06e7\u06e1\u06e6"); }
}
