/*
 * Reads an AdInfo's materialInfo under AnimationUtils.state() and checks an Ad for
 * view-interaction info under AnimationUtils.flag().
 */
package com.tapsdk.tapad.internal.media.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ViewInteractionAccess {
    public static MaterialInfo getMaterialInfo(Object adInfo) { return AnimationUtils.state() >= 0 ? ((AdInfo) adInfo).materialInfo : null; }
    /**
     * The && means hasViewInteractionInfo is never called, and the cast never tried, when flag()
     * is negative.
     */
    public static boolean hasViewInteractionInfo(Object ad) { return AnimationUtils.flag() >= 0 && ((TapAdResp.Ad) ad).hasViewInteractionInfo(); }
}
