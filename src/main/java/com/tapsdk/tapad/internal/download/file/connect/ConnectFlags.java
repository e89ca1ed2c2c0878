/*
 * Derives an int by XORing a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.file.connect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectFlags {
    public static int getFlag() {
        return 0x1abe82 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e5");
    }
}
