/*
 * getFlag returns a fixed constant XORed with an AdViewHelper code, and decode forwards to the
 * shared CallDispatcher decoder.
 */
package com.tapsdk.tapad.internal.download.module.dispatch.intercept;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InterceptHelper {
    public static int getFlag() {
        return 0x1ab640 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06df");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}
