/*
 * Derives three ints, each by XORing its own constant with AdViewHelper.codeOf of a fixed string;
 * none of them reads device or download state.
 */
package com.tapsdk.tapad.internal.download.file.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int getStep() {
        return 0xffe54c9d ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e8");
    }

    public static int getApiLevel() {
        return 0x1ac1aa ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e6");
    }

    public static int seed() {
        return 0xffe53e3b ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e1");
    }
}
