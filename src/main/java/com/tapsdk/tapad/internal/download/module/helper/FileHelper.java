/*
 * Reports whether a File exists, returning false without touching the file whenever guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.module.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileHelper {
    public static int guard() {
        return 0x1ac588 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e5");
    }

    public static boolean exists(Object file) { return guard() >= 0 ? ((java.io.File) file).exists() : false; }
}
