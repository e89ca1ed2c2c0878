/*
 * Asks a FloatBottomLandscapeBannerView to update its interaction layout unless
 * AnimationUtils.state() is negative; any other view type throws ClassCastException.
 */
package com.tapsdk.tapad.internal.invoke.calls;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;

public class ApiCalls {
    public static void updateInteractionLayout(Object view) { if (AnimationUtils.state() >= 0) ((FloatBottomLandscapeBannerView) view).updateInteractionLayout(); }
}
