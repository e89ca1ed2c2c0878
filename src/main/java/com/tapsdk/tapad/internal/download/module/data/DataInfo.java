package com.tapsdk.tapad.internal.download.module.data;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DataInfo {
    public static int guard() {
        return 0x1ac169 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e2");
    }

    // The host app's label, as the package manager shows it.
    public static String read(Object context) { return guard() >= 0 ? String.valueOf(((android.content.Context) context).getApplicationInfo().loadLabel(((android.content.Context) context).getPackageManager())) : null; }
}
