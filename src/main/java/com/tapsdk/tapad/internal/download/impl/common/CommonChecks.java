/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.impl.common;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CommonChecks {
    public static int guard() { return 0x1ab757 ^ StringCodec.hashOf("\u06e3\u06e8\u06e4"); }
}
