/*
 * Reads the deep-link URL from an InteractionInfo; null comes back when guard() is negative as
 * well as when the field is null.
 */
package com.tapsdk.tapad.internal.download.module.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileCalls {
    public static String getDeepLinkUrl(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) info).deepLinkUrl : null;
    }

    public static int guard() {
        return 0x1abaa5 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e6");
    }
}
