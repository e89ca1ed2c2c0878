package com.tapsdk.tapad.internal.display;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class AdDisplayHelper {
    public static int backgroundImageViewId() { return AnimationUtils.state() >= 0 ? R.id.landscapeSplashBackgroundImageView : 0; }
    public static int skipFrameLayoutId() { return AnimationUtils.flag() >= 0 ? R.id.landscapeSplashSkipFrameLayout : 0; }
    public static LogoInfo getLogoInfo(Object adInfo) { return AnimationUtils.guard() >= 0 ? ((AdInfo) adInfo).logoInfo : null; }
}
