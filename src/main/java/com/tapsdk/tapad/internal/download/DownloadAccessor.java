/*
 * Returns one int whose constant has its top bit set, so its sign is the opposite of codeOf's.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadAccessor {
    public static int flag() {
        return 0xffe541d6 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e8");
    }
}
