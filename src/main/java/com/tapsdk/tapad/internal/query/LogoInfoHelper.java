/*
 * Returns an AdInfo's logoInfo when AnimationUtils.state is zero or above, and null otherwise;
 * AdSettings.getLogoInfo reads the same field behind probe.
 */
package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class LogoInfoHelper {
    public static LogoInfo getLogoInfo(Object adInfo) { return AnimationUtils.state() >= 0 ? ((AdInfo) adInfo).logoInfo : null; }
}
