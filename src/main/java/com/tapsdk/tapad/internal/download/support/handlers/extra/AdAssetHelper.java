/*
 * Reads the icon image from an AppInfo and supplies the skip text view's resource id, falling back
 * to null or 0 when the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.handlers.extra;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdAssetHelper {
    public static int guard() {
        return 0x1ac585 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e0");
    }

    public static com.tapsdk.tapad.model.entities.ImageInfo getIcon(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appIconImage : null; }

    /**
     * 0 is never a valid resource id, so callers can tell the fallback apart.
     */
    public static int getSkipTextId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.skipTextView : 0; }
}
