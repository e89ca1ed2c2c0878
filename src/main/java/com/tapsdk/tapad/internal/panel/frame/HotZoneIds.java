/*
 * Returns R.id.portraitBannerAdHotZoneFrameLayout when AnimationUtils.state is zero or above, and
 * otherwise 0, which is not a valid id.
 */
package com.tapsdk.tapad.internal.panel.frame;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class HotZoneIds {
    public static int hotZoneLayoutId() { return AnimationUtils.state() >= 0 ? R.id.portraitBannerAdHotZoneFrameLayout : 0; }
}
