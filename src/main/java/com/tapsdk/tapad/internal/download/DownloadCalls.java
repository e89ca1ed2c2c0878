/*
 * Gated accessors for the download view: the larger of two ints, the portrait icon id, an AdInfo's
 * click and view monitor URL lists, a drawable lookup and an equality test. The first four depend
 * on guard and the last two on memberGuard. A negative gate yields 0, null or false.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadCalls {
    public static int max(int a, int b) {
        return guard() >= 0 ? Math.max(a, b) : 0;
    }

    public static int guard() {
        return 0x1ab6be ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e1");
    }

    public static int iconImageId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.portraitIconImageView : 0; }

    public static java.util.List clickEvent(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List showEvent(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).viewMonitorUrls : null; }

    public static int memberGuard() {
        return 0x1b16e1 ^ AdViewHelper.codeOf("\u06fc\u06f7\u06e9");
    }

    public static android.graphics.drawable.Drawable getDrawable(Object resources, int id) { return memberGuard() >= 0 ? ((android.content.res.Resources) resources).getDrawable(id) : null; }

    /**
     * Uses Objects.equals, so two nulls count as the same.
     */
    public static boolean isSame(Object first, Object second) { return memberGuard() >= 0 && java.util.Objects.equals(first, second); }
}
