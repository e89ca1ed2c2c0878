/*
 * Derives an int by XORing a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.file.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ReaderBridge {
    public static int getReaderFlag() {
        return 0x1ac25c ^ AdViewHelper.codeOf("\u06e6\u06e8\u06df");
    }
}
