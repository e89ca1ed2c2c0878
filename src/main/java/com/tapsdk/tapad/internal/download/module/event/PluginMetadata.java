package com.tapsdk.tapad.internal.download.module.event;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PluginMetadata {
    public static int guard() {
        return 0x1aba09 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e5");
    }
}
