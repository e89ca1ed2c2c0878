/*
 * Returns a fixed constant XORed with the hash StringCodec computes for a fixed string.
 */
package com.tapsdk.tapad.popup.core;

public class PopupChecks {

    public static int state() {
        return 0x1ab33b ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e7\u06df");
    }
}
