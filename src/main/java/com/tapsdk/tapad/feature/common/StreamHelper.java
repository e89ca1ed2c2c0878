/*
 * Copies a ByteArrayOutputStream's bytes into a new array when flag(), a constant XORed with
 * AdViewHelper's code for a fixed string, is non-negative.
 */
package com.tapsdk.tapad.feature.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import java.io.ByteArrayOutputStream;

public class StreamHelper {
    public static int flag() { return 0x1abe62 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1"); }
    public static byte[] toBytes(Object stream) { return flag() >= 0 ? ((ByteArrayOutputStream) stream).toByteArray() : null; }
}
