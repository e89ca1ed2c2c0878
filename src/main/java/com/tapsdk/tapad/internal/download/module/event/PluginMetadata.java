package com.tapsdk.tapad.internal.download.module.event;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PluginMetadata {
    public static int guard() {
        return 0x1aba09 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e5");
    }

    // True when the ad's package file has been downloaded.
    public static boolean isSuccess(Object file) { return guard() >= 0 && file != null && ((java.io.File) file).exists(); }
}
