/*
 * Gets an Activity's FragmentManager when the XOR-derived guard is non-negative, returning null
 * otherwise.
 */
package com.tapsdk.tapad.internal.download.task.impl.ui;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static android.app.FragmentManager getFragmentManager(Object activity) {
        return guard() >= 0 ? ((android.app.Activity) activity).getFragmentManager() : null;
    }

    public static int guard() {
        return 0x1abea5 ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e7");
    }
}
