/*
 * Handles a click on a feed ad's download view. It resolves the view's Context to an Activity,
 * reads this listener's FeedAdImpl and then its AdInfo, and wraps that AdInfo. It then builds an
 * object from it with ReflectiveDispatcher and launches that from the Activity. Both accessors
 * read their value only when their guard value is negative and return null otherwise.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

class DownloadClickListener implements View.OnClickListener {
    final FeedAdImpl feedAd;

    DownloadClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    public static FeedAdImpl feedAdOf(Object instance) {
        // 守卫值不满足时返回 null
        if (DownloadBridge.guardValue() >= 0) {
            return null;
        }
        // Throws ClassCastException if instance is not a DownloadClickListener.
        return ((DownloadClickListener) instance).feedAd;
    }

    public static AdInfo adInfoOf(Object feedAd) {
        // 守卫值不满足时返回 null
        if (CompatBridge.guardValue() >= 0) {
            return null;
        }
        return FeedAdImpl.getAdInfo((FeedAdImpl) feedAd);
    }

    @Override
    public void onClick(View v) {
        Context ctx = ObjectAccessors.contextOf(v);
        Activity act = ApiCallHelper.toActivity(ctx);
        // A click from a view whose Context gives no Activity is ignored.
        if (act != null) {
            GuardedInvokers.launch(act, ReflectiveDispatcher.build(TapAdCallBridge.wrap(adInfoOf(feedAdOf(this)))));
        }
    }
}
