/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class StringEmptyCheck {
    public static int guard() { return 0x1aaabe ^ StringCodec.hashOf("\u06e0\u06e0\u06e0"); }
}
