/*
 * Groups Parcel string reading, error logging through TapADLogger.e and a layout resource id,
 * gated on two separately derived ints, plus a direct pass-through to CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.download.file.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int guardValue() {
        return 0x1ac92c ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7");
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readString(Object parcel) {
        // Parcel.readString can itself return null, so a null result does not by itself show that
        // the guard failed.
        return guardValue() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    /**
     * Logs at error level, unlike the engine's LogWriter, which logs at debug level.
     */
    public static void write(Object message) { if (guardValue() >= 0) com.tapsdk.tapad.internal.utils.TapADLogger.e((String) message); }

    public static int memberGuard() {
        return 0x1ae838 ^ AdViewHelper.codeOf("\u06f0\u06eb\u06f3");
    }

    /**
     * Gated on memberGuard rather than guardValue, so the two helpers can pass or fail
     * independently.
     */
    public static int getTextItemLayout() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.layout.tapad_itemview_permission_section_title : 0; }
}
