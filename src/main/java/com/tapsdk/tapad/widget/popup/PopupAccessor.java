/*
 * Gives a constant XORed with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.widget.popup;

public class PopupAccessor {

    public static int flag() {
        return 0x1aabdb ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e8\u06e2");
    }
}
