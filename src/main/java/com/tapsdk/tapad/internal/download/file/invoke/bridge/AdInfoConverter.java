/*
 * Returns the AdInfo's videoViewMonitorUrls list itself, not a copy, or null when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.file.invoke.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdInfoConverter {
    public static int guard() {
        return 0x1ab686 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e7");
    }

    public static java.util.List toList(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).videoViewMonitorUrls : null; }
}
