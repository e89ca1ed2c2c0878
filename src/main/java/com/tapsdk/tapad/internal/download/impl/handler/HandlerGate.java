/*
 * Supplies one integer, the same constant as HandlerFlags XORed with a different hash.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class HandlerGate {
    public static int gate() { return 0x1ab6e7 ^ StringCodec.hashOf("\u06e3\u06e4\u06e7"); }
}
