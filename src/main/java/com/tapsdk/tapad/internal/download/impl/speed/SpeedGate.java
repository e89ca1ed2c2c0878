/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.speed;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class SpeedGate {
    public static int gate() { return 0x1abdf0 ^ StringCodec.hashOf("\u06e5\u06e1\u06e6"); }
}
