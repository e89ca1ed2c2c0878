/*
 * Returns a fixed constant XORed with the hash StringCodec computes for a fixed string.
 */
package com.tapsdk.tapad.popup.core;

public class PopupBridge {

    public static int guard() {
        return 0x1ac1a4 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e2\u06e1");
    }
}
