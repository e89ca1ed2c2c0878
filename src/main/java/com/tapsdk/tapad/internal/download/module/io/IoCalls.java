/*
 * Boxes ints and reads an interaction's trigger style, each only when guard() is non-negative, and
 * otherwise returns null or 0.
 */
package com.tapsdk.tapad.internal.download.module.io;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IoCalls {
    public static Integer valueOf(int v) {
        return guard() >= 0 ? Integer.valueOf(v) : null;
    }

    public static int guard() {
        return 0x1aa7d8 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e0");
    }

    public static int getTriggerStyle(Object interaction) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction) interaction).getTriggerStyleValue() : 0; }
}
