/*
 * Formats a File as its absolute path string, or null when guard() is negative; a relative path
 * resolves against the current directory.
 */
package com.tapsdk.tapad.internal.download.module.connect.intercept;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileFormatter {
    public static String format(Object file) {
        return guard() >= 0 ? ((java.io.File) file).getAbsolutePath() : null;
    }

    public static int guard() {
        return 0x1ab644 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e3");
    }
}
