/*
 * Guarded reads of AdInfo's bid type and close-button info, plus boxing of an int. Each returns 0
 * or null when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.manager.io;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IntBoxing {
    public static int getBidType(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).bidType : 0;
    }

    public static Integer boxInt(int v) {
        // Integer.valueOf may hand back a cached instance for small values.
        return guard() >= 0 ? Integer.valueOf(v) : null;
    }

    public static com.tapsdk.tapad.model.entities.CloseButtonInfo getCloseButtonInfo(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).closeButtonInfo : null;
    }

    public static int guard() {
        return 0x1ab2dc ^ AdViewHelper.codeOf("\u06e2\u06e4\u06df");
    }
}
