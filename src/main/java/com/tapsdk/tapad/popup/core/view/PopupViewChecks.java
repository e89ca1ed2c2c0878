/*
 * Yields a state value: a fixed constant XORed with StringCodec's hash of a fixed string.
 */
package com.tapsdk.tapad.popup.core.view;

public class PopupViewChecks {

    public static int state() {
        return 0xffe54ca7 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e8\u06e0");
    }
}
