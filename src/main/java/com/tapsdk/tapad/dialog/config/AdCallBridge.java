/*
 * Reads an AdInfo's button interaction when guard() is non-negative, and null otherwise. An
 * argument that is not an AdInfo throws ClassCastException.
 */
package com.tapsdk.tapad.dialog.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Guarded reads of an ad's click target.
 */
public class AdCallBridge {
    public static int guard() {
        return 0x1b06c0 ^ AdViewHelper.codeOf("\u06f8\u06ee\u06fc");
    }

    public static InteractionInfo getClickTarget(Object adInfo) { return guard() >= 0 ? ((AdInfo) adInfo).btnInteractionInfo : null; }
}
