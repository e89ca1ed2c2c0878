/*
 * Reads a render style's size id when guard() is non-negative. A negative guard gives 0, which
 * callers cannot tell apart from a real 0 id.
 */
package com.tapsdk.tapad.dialog.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdResp;

/**
 * Guarded read of a render style's size.
 */
public class SizeHelper {
    public static int guard() {
        return 0x1ad436 ^ AdViewHelper.codeOf("\u06ea\u06fe\u06fa");
    }

    public static int getSizeId(Object creative) { return guard() >= 0 ? ((TapAdResp.RenderStyleInfo) creative).getSizeId() : 0; }
}
