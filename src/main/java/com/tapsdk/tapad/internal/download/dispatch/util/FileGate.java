/*
 * Holds one value computed as a constant XOR a code from AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.download.dispatch.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileGate {
    public static int getFileState() {
        return 0x1ab2bf ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e0");
    }
}
