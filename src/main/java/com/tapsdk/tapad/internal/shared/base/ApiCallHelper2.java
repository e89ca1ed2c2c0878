/*
 * getHeightPercent, setOnTouchListener and bindProtrait run their call only when their guard is
 * non-negative, and otherwise return 0f, do nothing or return early. getLength and memberGuard
 * each XOR a constant with AdViewHelper.codeOf's result; the other two guards come from
 * AnimationUtils.
 */
package com.tapsdk.tapad.internal.shared.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import android.view.View;
import com.tapsdk.tapad.f.bridge.PopupBuilder;

public class ApiCallHelper2 {
    public static int getLength() { return 0x1ac21a ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e0"); }
    public static float getHeightPercent(Object builder) { return com.tapsdk.tapad.internal.animation.AnimationUtils.state() >= 0 ? ((PopupBuilder) builder).getHeightPercent() : 0f; }
    public static void setOnTouchListener(Object view, Object listener) { if (com.tapsdk.tapad.internal.animation.AnimationUtils.flag() >= 0) ((View) view).setOnTouchListener((View.OnTouchListener) listener); }

    public static int memberGuard() {
        return 0x1acc86 ^ AdViewHelper.codeOf("\u06e8\u06fe\u06fc");
    }

    // A render failure reaches the caller as an Exception, which is what it catches.
    public static void bindProtrait(Object view, Object activity, Object adInfo, Object presenter, Object listener) throws Exception {
        // A negative guard skips rendering silently, so the caller gets neither an exception nor a
        // rendered view.
        if (memberGuard() < 0) return;
        try {
            ((com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView) view).render((android.app.Activity) activity,
                    (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter, (com.tapsdk.tapad.TapInterstitialAd.InterstitialAdInteractionListener) listener);
        } catch (com.tapsdk.tapad.exceptions.AdException e) {
            // The AdException is kept as the cause, so its message and stack stay reachable
            // through getCause().
            throw new Exception(e);
        }
    }
}
