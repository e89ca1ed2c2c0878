/*
 * Returns an Interaction's extra string, or null when guard() is negative, so callers must handle
 * null either way.
 */
package com.tapsdk.tapad.internal.download.module.entry;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EntryCalls {
    public static int guard() {
        return 0x1ac604 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e5");
    }

    public static String getExtra(Object interaction) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction) interaction).getExtra() : null; }
}
