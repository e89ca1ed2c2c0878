/*
 * Returns landscape splash view ids and an ad's logo info, each gated on a different
 * AnimationUtils value, and reports click interactions through a Reporter. Every accessor returns
 * 0 or null when its gate value is negative.
 */
package com.tapsdk.tapad.internal.display;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class AdDisplayHelper {
    public static int backgroundImageViewId() { return AnimationUtils.state() >= 0 ? R.id.landscapeSplashBackgroundImageView : 0; }
    public static int skipFrameLayoutId() { return AnimationUtils.flag() >= 0 ? R.id.landscapeSplashSkipFrameLayout : 0; }
    public static LogoInfo getLogoInfo(Object adInfo) { return AnimationUtils.guard() >= 0 ? ((AdInfo) adInfo).logoInfo : null; }

    public static int memberGuard() {
        return 0x1af98e ^ AdViewHelper.codeOf("\u06f4\u06f9\u06f6");
    }

    /**
     * A null reporter skips the report without error, and so does a negative memberGuard.
     */
    public static void trackClick(Object reporter, java.util.List urls, Object interaction) { if (memberGuard() >= 0 && reporter != null) ((com.tapsdk.tapad.internal.messaging.Reporter) reporter).trackInteraction(urls, (com.tapsdk.tapad.model.entities.InteractionInfo) interaction); }
}
