/*
 * Reads the style type of a RenderStyleInfo passed as an Object, and returns 0 instead when
 * guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ListenContext {
    public static int guard() { return 0x1ac8ca ^ AdViewHelper.codeOf("\u06e8\u06df\u06e2"); }

    public static int getStyleType(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.RenderStyleInfo) info).getStyleType() : 0; }
}
