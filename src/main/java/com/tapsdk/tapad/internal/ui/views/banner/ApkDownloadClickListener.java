/*
 * Click handler that does two steps in order. First it passes a reporter from ApiCallHelper, a
 * list built from the stored ad and that ad's interaction info to CallDispatcher.dispatch. Then it
 * passes the stored activity and the interaction info to TapAdInvoker.handle. The ad and activity
 * are read through static accessors that return the field only when a guard value is negative, so
 * either step may receive null.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.kit.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.support.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;

class ApkDownloadClickListener implements View.OnClickListener {

    final RightBannerView bannerView;
    final AdInfo info;
    final Activity activity;

    ApkDownloadClickListener(RightBannerView bannerView, AdInfo info, Activity activity) {
        this.bannerView = bannerView;
        this.info = info;
        this.activity = activity;
    }

    // Returns the stored activity only while the guard value is negative, otherwise null.
    public static Activity activityOf(Object listener) {
        int guard = ViewInvalidator.guardValue();
        if (guard < 0) {
            // The argument must be an ApkDownloadClickListener; when the guard is negative, any
            // other object throws ClassCastException.
            return ((ApkDownloadClickListener) listener).activity;
        }
        return null;
    }

    // Returns the stored ad only while the guard value is negative, otherwise null.
    public static AdInfo adInfoOf(Object listener) {
        int guard = ObjectAccessors.guardValue();
        if (guard < 0) {
            return ((ApkDownloadClickListener) listener).info;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Reporter reporter = ApiCallHelper.obtainReporter();
        AdInfo adInfo = adInfoOf(this);
        List list = DownloadBridge.listOf(adInfo);
        InteractionInfo interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
        CallDispatcher.dispatch(reporter, list, interactionInfo);

        Activity activity = activityOf(this);
        // Ad and interaction info are fetched again rather than reused, so each accessor checks
        // its guard anew before the second step.
        adInfo = adInfoOf(this);
        interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
        TapAdInvoker.handle(activity, interactionInfo);
    }
}
