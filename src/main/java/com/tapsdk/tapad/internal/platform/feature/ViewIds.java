/*
 * Returns layout and drawable ids from R, each behind a different AnimationUtils check (state,
 * flag or guard), and 0 when that check is negative. downloadBackgroundId gives the same drawable
 * as PlatformDispatcher.getDownloadBackgroundId.
 */
package com.tapsdk.tapad.internal.platform.feature;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewIds {
    public static int adLogoTextId() { return AnimationUtils.state() >= 0 ? R.id.rightSquareAdLogoTextView : 0; }
    public static int adsLayoutId() { return AnimationUtils.flag() >= 0 ? R.id.rightSquareBannerAdsRelativeLayout : 0; }
    public static int downloadBackgroundId() { return AnimationUtils.guard() >= 0 ? R.drawable.interaction_download_background : 0; }
}
