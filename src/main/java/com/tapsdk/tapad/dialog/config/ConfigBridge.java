/*
 * Holds two guard values and copies out the bytes of a ByteArrayOutputStream. toByteArray checks
 * guard() alone and returns null when it is negative; getFlag is not read in this class.
 */
package com.tapsdk.tapad.dialog.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.io.ByteArrayOutputStream;

/**
 * Guard values and stream reads of the dialog configuration.
 */
public class ConfigBridge {
    public static int guard() {
        return 0x1ad6ad ^ AdViewHelper.codeOf("\u06eb\u06f4\u06ee");
    }

    public static int getFlag() {
        return 0x1b01af ^ AdViewHelper.codeOf("\u06f7\u06e3\u06f1");
    }

    public static byte[] toByteArray(Object stream) { return guard() >= 0 ? ((ByteArrayOutputStream) stream).toByteArray() : null; }
}
