/*
 * Yields a guard value: a fixed constant XORed with StringCodec's hash of a fixed string.
 */
package com.tapsdk.tapad.popup.core.view;

public class PopupViewBridge {

    public static int guard() {
        return 0xffe558e2 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e0\u06e0");
    }
}
