/*
 * Appends an int to a StringBuffer only when memberGuard(), a constant XORed with
 * AdViewHelper.codeOf, is positive; otherwise it returns null.
 */
package com.tapsdk.tapad.widget.popup;

public class BufferAppender {

    public static int memberGuard() {
        return 0x1aa7eb ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06df\u06e7\u06e6");
    }

    public static StringBuffer append(Object buffer, int value) { return memberGuard() > 0 ? ((StringBuffer) buffer).append(value) : null; }
}
