package com.tapsdk.tapad.internal.animation.support;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

public class ViewAccessors {
    // Back on screen, the banner redraws and starts its shake again.
    public static void resume(Object view) { if (AnimationUtils.state() >= 0) ((PortraitBannerView) view).updateInteractionLayout(); }
}
