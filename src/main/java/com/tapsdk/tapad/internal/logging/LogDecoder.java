/*
 * decodeChars forwards to LogHelper.decode with no check. state() is a separate value: a constant
 * XORed with codeOf.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogDecoder {
    public static int state() { return 0x1abd8a ^ AdViewHelper.codeOf("\u06e5\u06df\u06e5"); }

    public static String decodeChars(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }
}
