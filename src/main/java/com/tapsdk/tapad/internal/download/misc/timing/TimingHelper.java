/*
 * Supplies MILLISECONDS as the time unit, or null when guard() is negative, and forwards decrypt
 * calls to the shared CallDispatcher decoder.
 */
package com.tapsdk.tapad.internal.download.misc.timing;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TimingHelper {
    public static String decrypt(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static java.util.concurrent.TimeUnit getTimeUnit() {
        return guard() >= 0 ? java.util.concurrent.TimeUnit.MILLISECONDS : null;
    }

    public static int guard() {
        return 0x1ab6df ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e1");
    }
}
