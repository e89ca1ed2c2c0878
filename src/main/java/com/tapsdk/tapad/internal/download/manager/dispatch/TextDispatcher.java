/*
 * Guarded text checks: isEmpty wraps TextUtils.isEmpty, and getDescription reads a MaterialInfo
 * field under memberGuard().
 */
package com.tapsdk.tapad.internal.download.manager.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextDispatcher {
    /**
     * Null or zero-length input gives true; a negative guard gives false, the same answer as a
     * non-empty string.
     */
    public static boolean isEmpty(Object s) {
        return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int guard() {
        return 0x1ab6fc ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e1");
    }

    public static int memberGuard() {
        return 0x1afabc ^ AdViewHelper.codeOf("\u06f5\u06e9\u06ec");
    }

    public static String getDescription(Object material) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).description : null; }
}
