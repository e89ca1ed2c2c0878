/*
 * Reads a MaterialInfo's title field, which appNameOf returns as the app name, or returns null
 * when memberGuard() is negative.
 */
package com.tapsdk.tapad.internal.download.manager.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MaterialInfoReader {
    public static int guard() {
        return 0x1aaf04 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e7");
    }

    public static int memberGuard() {
        return 0x1ad5d5 ^ AdViewHelper.codeOf("\u06eb\u06ec\u06f9");
    }

    public static String appNameOf(Object material) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).title : null; }
}
