/*
 * Reads an AdInfo's logoInfo when AnimationUtils.state() is non-negative. It returns the
 * interaction_open_background drawable id when AnimationUtils.flag() is non-negative, and null or
 * 0 otherwise.
 */
package com.tapsdk.tapad.internal.logo;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class LogoInfos {
    public static LogoInfo getLogoInfo(Object adInfo) { return AnimationUtils.state() >= 0 ? ((AdInfo) adInfo).logoInfo : null; }
    public static int installedBackgroundId() { return AnimationUtils.flag() >= 0 ? R.drawable.interaction_open_background : 0; }
}
