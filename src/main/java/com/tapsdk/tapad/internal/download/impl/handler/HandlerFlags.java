/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class HandlerFlags {
    public static int flag() { return 0x1ab6e7 ^ StringCodec.hashOf("\u06e3\u06e4\u06e4"); }
}
