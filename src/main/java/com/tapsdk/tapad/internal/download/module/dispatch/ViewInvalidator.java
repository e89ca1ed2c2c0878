/*
 * Appends an int to a Parcel at its current position, doing nothing when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.module.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static void writeInt(Object parcel, int v) {
        if (guard() >= 0) ((android.os.Parcel) parcel).writeInt(v);
    }

    public static int guard() {
        return 0x1aba29 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e6");
    }
}
