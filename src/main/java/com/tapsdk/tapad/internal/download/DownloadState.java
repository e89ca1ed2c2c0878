/*
 * Returns one int from codeOf; the constant's set top bit gives it the opposite sign to codeOf's.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadState {
    public static int getState() {
        return 0xffe53eb2 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e6");
    }
}
