/*
 * Tests the String with String.contains. A negative guard gives false, and a null value or segment
 * throws NullPointerException.
 */
package com.tapsdk.tapad.internal.download.common.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guard() {
        return 0x1abde6 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e4");
    }

    public static boolean containsSegment(Object value, Object segment) { return guard() >= 0 ? ((String) value).contains((CharSequence) segment) : false; }
}
