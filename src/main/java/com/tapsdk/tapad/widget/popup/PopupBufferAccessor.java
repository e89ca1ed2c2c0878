/*
 * Appends an int to a StringBuffer when flag() is zero or above and returns the buffer. A negative
 * flag returns null.
 */
package com.tapsdk.tapad.widget.popup;

public class PopupBufferAccessor {

    public static int flag() {
        return 0x1aa7f9 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e7\u06e0");
    }

    public static StringBuffer append(Object buffer, int value) { return flag() >= 0 ? ((StringBuffer) buffer).append(value) : null; }
}
