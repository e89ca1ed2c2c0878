package com.tapsdk.tapad.internal.download.manager.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelStringReader {
    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static int guard() {
        return 0x1aae87 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e4");
    }
}
