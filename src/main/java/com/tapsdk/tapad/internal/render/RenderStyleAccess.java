/*
 * Reports whether an ad has render styles, and gives false without touching the ad when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.render;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class RenderStyleAccess {
    public static boolean hasRenderStyles(Object ad) { return AnimationUtils.state() >= 0 && ((TapAdResp.Ad) ad).hasRenderStyles(); }
}
