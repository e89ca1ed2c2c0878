/*
 * Two accessors gated on the sign of AnimationUtils results: one yields the describe-text view id
 * or 0, the other passes a relayout to a PortraitBannerView.
 */
package com.tapsdk.tapad.internal.animation.support;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

public class LayoutRefresher {
    public static int describeTextId() { return AnimationUtils.state() >= 0 ? R.id.describeTextView : 0; }
    /**
     * The argument must be a PortraitBannerView when the call goes ahead, or the cast throws
     * ClassCastException.
     */
    public static void updateInteractionLayout(Object view) { if (AnimationUtils.flag() >= 0) ((PortraitBannerView) view).updateInteractionLayout(); }
}
