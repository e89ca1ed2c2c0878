/*
 * Reads the packageName field of an AppInfo, returning null instead when the XOR-derived guard is
 * negative.
 */
package com.tapsdk.tapad.internal.download.support.info;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AppInfoReader {
    public static int guard() {
        return 0x1aaf61 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e5");
    }

    public static String getPackageName(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).packageName : null; }
}
