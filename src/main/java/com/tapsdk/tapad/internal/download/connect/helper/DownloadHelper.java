/*
 * XORs a constant whose bit 31 is set with AdViewHelper.codeOf, so the result's sign is the
 * inverse of codeOf's.
 */
package com.tapsdk.tapad.internal.download.connect.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guard() {
        return 0xffe536b6 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e4");
    }
}
