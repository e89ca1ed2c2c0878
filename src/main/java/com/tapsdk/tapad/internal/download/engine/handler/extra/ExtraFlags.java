/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.handler.extra;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ExtraFlags {
    public static int flag() { return 0x1ac943 ^ StringCodec.hashOf("\u06e8\u06e1\u06e5"); }
}
