/*
 * Returns one int: a positive constant XOR-ed with AdViewHelper.codeOf, so it is negative only
 * when codeOf is.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadChecks {
    public static int state() {
        return 0x1abe45 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e5");
    }
}
