/*
 * Tests whether a File exists and sets TextView text from a resource id, both behind guard(). A
 * negative guard returns false or leaves the text unchanged.
 */
package com.tapsdk.tapad.internal.download.modules.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileChecks {
    public static int guard() {
        return 0x1ababf ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e1");
    }

    public static boolean exists(Object file) { return guard() >= 0 ? ((java.io.File) file).exists() : false; }

    public static void setText(Object view, int resId) { if (guard() >= 0) ((android.widget.TextView) view).setText(resId); }
}
