/*
 * Returns the open-action string id under guard(), and resolves strings from Resources and an
 * AdType's enum name under memberGuard(). Each falls back to 0 or null.
 */
package com.tapsdk.tapad.internal.download.modules.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResourceText {
    public static int openTextId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.string.interaction_open : 0;
    }

    public static int guard() {
        return 0x1ac569 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e3");
    }

    public static int memberGuard() {
        return 0x1b0e0b ^ AdViewHelper.codeOf("\u06fa\u06f1\u06ef");
    }

    public static String getString(Object resources, int id) { return memberGuard() >= 0 ? ((android.content.res.Resources) resources).getString(id) : null; }

    /**
     * name() gives the constant's declared identifier, whatever toString returns.
     */
    public static String nameOf(Object adType) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.AdType) adType).name() : null; }
}
