/*
 * Reads an ad's button interaction when AnimationUtils.state() is non-negative, and null
 * otherwise.
 */
package com.tapsdk.tapad.feature.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ButtonInteractionAccess {
    public static TapAdResp.Interaction getBtnInteractionInfo(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getBtnInteractionInfo() : null; }
}
