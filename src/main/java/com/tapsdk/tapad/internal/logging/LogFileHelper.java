/*
 * Reads a File's text through FileUtils.readText when guard() is non-negative; otherwise it
 * returns null without touching the file.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogFileHelper {
    public static int guard() { return 0x1ac50d ^ AdViewHelper.codeOf("\u06e7\u06df\u06e4"); }

    public static String readFileText(Object file) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.FileUtils.readText((java.io.File) file) : null; }
}
