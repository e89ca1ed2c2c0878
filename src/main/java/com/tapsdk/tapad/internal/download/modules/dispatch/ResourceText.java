package com.tapsdk.tapad.internal.download.modules.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResourceText {
    public static int openTextId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.string.interaction_open : 0;
    }

    public static int guard() {
        return 0x1ac569 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e3");
    }
}
