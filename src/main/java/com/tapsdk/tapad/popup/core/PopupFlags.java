/*
 * Returns a fixed constant XORed with the hash StringCodec computes for a fixed string.
 */
package com.tapsdk.tapad.popup.core;

public class PopupFlags {

    public static int getFlag() {
        return 0x1ac929 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e2\u06e2");
    }
}
