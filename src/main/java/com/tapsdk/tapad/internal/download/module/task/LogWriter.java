/*
 * Reads a string from a Parcel and hands out ImageInfo's Parcelable creator, both gated on
 * guard(). A negative guard gives null and leaves the parcel position unmoved.
 */
package com.tapsdk.tapad.internal.download.module.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static int guard() {
        return 0x1ab9cc ^ AdViewHelper.codeOf("\u06e4\u06df\u06e8");
    }

    public static android.os.Parcelable.Creator getCreator() { return guard() >= 0 ? com.tapsdk.tapad.model.entities.ImageInfo.CREATOR : null; }
}
