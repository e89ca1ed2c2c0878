/*
 * Returns one int from codeOf; the constant's set top bit gives it the opposite sign to codeOf's.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadGuard {
    public static int getStyleableState() {
        return 0xffe54598 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e7");
    }
}
