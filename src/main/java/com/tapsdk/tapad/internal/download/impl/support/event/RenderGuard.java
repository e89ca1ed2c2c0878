/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.support.event;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class RenderGuard {
    public static int gateValue() { return 0x1ab9ed ^ StringCodec.hashOf("\u06e4\u06e0\u06e3"); }
}
