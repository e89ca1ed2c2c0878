/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.listener.assist;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class AssistFlags {
    public static int gate() { return 0x1ab62b ^ StringCodec.hashOf("\u06e3\u06e1\u06e8"); }
}
