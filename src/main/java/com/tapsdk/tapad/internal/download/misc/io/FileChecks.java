/*
 * Reports whether a File exists on disk, or false when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.io;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileChecks {
    public static int guard() {
        return 0x1ac529 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e1");
    }

    public static boolean exists(Object file) { return guard() >= 0 ? ((java.io.File) file).exists() : false; }
}
