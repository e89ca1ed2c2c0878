/*
 * Yields a fixed constant XORed with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.widget.common;

public class CommonAccessor {

    public static int flag() {
        return 0x1aaec8 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e1\u06e8");
    }
}
