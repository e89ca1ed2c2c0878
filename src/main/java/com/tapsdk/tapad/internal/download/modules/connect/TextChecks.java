/*
 * Supplies the ad-logo string resource id, an emptiness test and a material's description, each
 * falling back to 0, false or null when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.modules.connect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextChecks {
    public static int logoTextId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.string.ad_logo_text : 0;
    }

    public static boolean isEmpty(Object text) {
        // Casts to String rather than CharSequence, so a StringBuilder or any other CharSequence
        // throws ClassCastException here.
        return guard() >= 0 ? android.text.TextUtils.isEmpty((String) text) : false;
    }

    public static String getDescription(Object material) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).description : null;
    }

    public static int guard() {
        return 0x1aaec5 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e4");
    }
}
