/*
 * Computes a constant XORed with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.widget.popup;

public class WidgetChecks {

    public static int state() {
        return 0x1abda9 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e0\u06e3");
    }
}
