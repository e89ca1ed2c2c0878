/*
 * dispatchClick calls the banner listener's onAdClick only when flag(), a constant XORed with
 * AdViewHelper.codeOf's result, is strictly positive.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdUtils {
    public static int flag() { return 0x1ab20b ^ AdViewHelper.codeOf("\u06e2\u06e0\u06e8"); }
    public static void dispatchClick(Object listener) { if (flag() > 0) ((TapBannerAd.BannerInteractionListener) listener).onAdClick(); }
}
