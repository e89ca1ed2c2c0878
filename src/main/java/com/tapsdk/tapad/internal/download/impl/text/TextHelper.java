/*
 * Yields an integer: a fixed constant XORed with StringCodec's hash of a fixed string.
 */
package com.tapsdk.tapad.internal.download.impl.text;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class TextHelper {
    public static int state() { return 0x1ac646 ^ StringCodec.hashOf("\u06e7\u06e7\u06e1"); }
}
