/*
 * Handles a click on a feed ad view by launching, from the view's Activity, the wrapped and parsed
 * AdInfo of that ad. onClick gets the FeedAdImpl through feedAdOf and its AdInfo through adInfoOf.
 * Either accessor can return null after a guard check, and that null is passed on into the wrap
 * call.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * AdInfo 点击事件
 */
class AdInfoClickListener implements View.OnClickListener {
    final FeedAdImpl feedAd;

    AdInfoClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    public static FeedAdImpl feedAdOf(Object instance) {
        // 守卫值不满足时返回 null
        if (AnimationUtils.guardValue() <= 0) {
            return null;
        }
        // The field is read only when the guard value is positive. Throws ClassCastException if
        // instance is not an AdInfoClickListener.
        return ((AdInfoClickListener) instance).feedAd;
    }

    public static AdInfo adInfoOf(Object feedAd) {
        // 守卫值不满足时返回 null
        if (BannerGate.guardValue() < 0) {
            return null;
        }
        return FeedAdImpl.getAdInfo((FeedAdImpl) feedAd);
    }

    @Override
    public void onClick(View v) {
        Context ctx = ObjectAccessors.contextOf(v);
        Activity act = ApiCallHelper.toActivity(ctx);
        // Nothing is launched when the view's Context does not resolve to an Activity.
        if (act != null) {
            GuardedInvokers.launch(act, AnimationUtils.parse(TapAdCallBridge.wrap(adInfoOf(feedAdOf(this)))));
        }
    }
}
