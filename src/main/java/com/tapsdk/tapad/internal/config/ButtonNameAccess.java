/*
 * Reads the button name from a TapAdResp.Ad passed as Object; it is null when AnimationUtils.state
 * is negative.
 */
package com.tapsdk.tapad.internal.config;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ButtonNameAccess {
    public static String getBtnName(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getBtnName() : null; }
}
