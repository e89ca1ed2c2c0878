/*
 * Opens the ad's function description URL when its view is clicked, using the Activity behind the
 * clicked view. The URL is read fresh from the FeedAdImpl's AdInfo on each click.
 * AdComplianceInfo.getFunctionDescUrl reads it the same way.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.kit.ViewUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;

class OpenUrlClickListener implements View.OnClickListener {
    /**
     * The ad whose function description URL is opened. It is set once in the constructor.
     */
    final FeedAdImpl feedAd;

    OpenUrlClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onClick(View view) {
        Activity activity = ApiCallHelper.toActivity(ViewUtils.getContext(view));
        // If the view's context does not resolve to an Activity, the click is dropped and no URL
        // is opened.
        if (activity == null) {
            return;
        }

        GuardedInvokers.openUrl(activity, ObjectAccessors.functionDescUrlOf(TapAdCallBridge.toAppInfo(adInfoOf(feedAdOf(this)))));
    }

    /**
     * Both static accessors cast their argument and throw ClassCastException for any other type.
     */
    public static AdInfo adInfoOf(Object object) {
        FeedAdImpl feedAd = (FeedAdImpl) object;
        return FeedAdImpl.adInfoOf(feedAd);
    }

    public static FeedAdImpl feedAdOf(Object object) {
        OpenUrlClickListener listener = (OpenUrlClickListener) object;
        return listener.feedAd;
    }
}
