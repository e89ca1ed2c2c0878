/*
 * Turns a buffer into its string through toString, or gives null when memberGuard() returns a
 * negative number.
 */
package com.tapsdk.tapad.internal.lang.buffer;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BufferHelper {

    public static int memberGuard() {
        return 0x1ab9d8 ^ AdViewHelper.codeOf("\u06e3\u06fb\u06ed");
    }

    public static String bufferToString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
