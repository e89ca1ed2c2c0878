/*
 * Reads the default images from an ad configuration when guard() is non-negative. A negative guard
 * yields null, the same as an unset field.
 */
package com.tapsdk.tapad.internal.download.shared.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static com.tapsdk.tapad.model.entities.DefaultImages getDefaultImages(Object config) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdConfiguration) config).defaultImages : null;
    }

    public static int guard() {
        return 0x1abdad ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e7");
    }
}
