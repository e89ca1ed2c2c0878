/*
 * Reads a String from a parcel at its current position when nextSeed() is non-negative, otherwise
 * returns null without reading.
 */
package com.tapsdk.tapad.internal.download.core.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int nextSeed() {
        return 0x1ab6bc ^ AdViewHelper.codeOf("\u06e3\u06e5\u06df");
    }

    public static String readText(Object parcel) {
        return nextSeed() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }
}
