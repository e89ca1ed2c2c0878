/*
 * Returns a fixed constant XORed with the hash StringCodec computes for a fixed string.
 */
package com.tapsdk.tapad.popup.core;

public class AdCallHelper {

    public static int getLevel() {
        return 0x1ac582 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e3\u06df");
    }
}
