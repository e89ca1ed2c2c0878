/*
 * Returns an Interaction's landing URL when AnimationUtils.state() is non-negative, and null
 * otherwise.
 */
package com.tapsdk.tapad.internal.media.bus;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class BusCalls {
    public static String getLandingUrl(Object interaction) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Interaction) interaction).getLandingUrl() : null; }
}
