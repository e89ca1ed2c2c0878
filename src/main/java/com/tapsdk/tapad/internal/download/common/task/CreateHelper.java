/*
 * Reads the layout id from a TapAdResp.RenderStyleInfo passed as Object, and returns 0 instead
 * when guard(), a constant XORed with AdViewHelper.codeOf, is negative.
 */
package com.tapsdk.tapad.internal.download.common.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CreateHelper {
    public static int guard() {
        return 0x1ab289 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e7");
    }

    public static int getLayoutId(Object styles) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.RenderStyleInfo) styles).getLayoutId() : 0; }
}
