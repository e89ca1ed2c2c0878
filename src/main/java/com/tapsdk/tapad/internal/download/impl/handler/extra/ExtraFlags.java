/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handler.extra;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ExtraFlags {
    public static int flag() { return 0x1aba68 ^ StringCodec.hashOf("\u06e4\u06e3\u06e3"); }
}
