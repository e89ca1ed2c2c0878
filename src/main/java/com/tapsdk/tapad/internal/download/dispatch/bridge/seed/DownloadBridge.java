/*
 * Holds one seed value computed as a constant XOR a code from AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.download.dispatch.bridge.seed;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static int nextSeed() {
        return 0x1aa781 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e4");
    }
}
