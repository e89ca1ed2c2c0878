/*
 * Returns a fixed constant XORed with the hash StringCodec computes for a fixed string.
 */
package com.tapsdk.tapad.popup.core;

public class PopupGuard {

    public static int guardLevel() {
        return 0x1ab9c8 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06df\u06e4");
    }
}
