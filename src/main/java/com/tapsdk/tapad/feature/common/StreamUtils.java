/*
 * Copies a ByteArrayOutputStream's bytes into a new array, or returns null when guardLevel(), a
 * constant XORed with AdViewHelper's code, is negative.
 */
package com.tapsdk.tapad.feature.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import java.io.ByteArrayOutputStream;

public class StreamUtils {
    public static int guardLevel() { return 0x1aabc7 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e8"); }
    public static byte[] toByteArray(Object stream) { return guardLevel() >= 0 ? ((ByteArrayOutputStream) stream).toByteArray() : null; }
}
