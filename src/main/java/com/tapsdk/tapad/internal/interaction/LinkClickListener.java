/*
 * Handles a click on a feed ad's link view by launching, from the view's Activity, the wrapped and
 * parsed AdInfo of that ad. This is the same path as AdInfoClickListener. The two accessors use
 * opposite guard tests: feedAdOf reads the field only when TapAdInvoker's guard value is negative,
 * while adInfoOf goes on only when SafeApiCalls' guard value is zero or more.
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
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.model.entities.AdInfo;

class LinkClickListener implements View.OnClickListener {

    final FeedAdImpl feedAd;

    LinkClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    public static FeedAdImpl feedAdOf(Object instance) {
        // 守卫值不满足时返回 null
        if (TapAdInvoker.guardValue() >= 0) {
            return null;
        }
        return ((LinkClickListener) instance).feedAd;
    }

    public static AdInfo adInfoOf(Object feedAd) {
        // 守卫值不满足时返回 null
        if (SafeApiCalls.guardValue() < 0) {
            return null;
        }
        // A null feedAd from feedAdOf is cast without error and passed on to getAdInfo.
        return FeedAdImpl.getAdInfo((FeedAdImpl) feedAd);
    }

    @Override
    public void onClick(View v) {
        Context ctx = ObjectAccessors.contextOf(v);
        Activity act = ApiCallHelper.toActivity(ctx);
        if (act != null) {
            GuardedInvokers.launch(act, AnimationUtils.parse(TapAdCallBridge.wrap(adInfoOf(feedAdOf(this)))));
        }
    }
}
