/*
 * Handles a click on a portrait banner. It reports the click with the ad's download parameters and
 * click target, runs the click action against the stored activity, and then notifies the banner's
 * interaction listener. The four constructor fields are read back only through static accessors.
 * Each accessor is gated by its own static flag, so onClick receives null or false whenever a gate
 * fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.AdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.action.util.AdCallDispatch;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.AdInvoker;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.AdUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

class AdClickListener implements View.OnClickListener {
    final PortraitBannerView view;
    final AdInfo info;
    final Activity activity;
    final TapBannerAd.BannerInteractionListener listener;

    AdClickListener(PortraitBannerView view, AdInfo info, Activity activity, TapBannerAd.BannerInteractionListener listener) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.listener = listener;
    }

    // 访问器：标志检查通过时返回字段，否则返回 null / false
    public static Activity getActivity(Object o) {
        if (DownloadBridge.getFlag() < 0) {
            return ((AdClickListener) o).activity;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one takes a banner view rather than a listener instance. It
     * delegates to PortraitBannerView.isReady only when the SafeInvoker flag is zero or more.
     */
    public static boolean isViewReady(Object o) {
        if (SafeInvoker.getFlag() >= 0) {
            return PortraitBannerView.isReady((PortraitBannerView) o);
        }
        return false;
    }

    public static AdInfo getInfo(Object o) {
        if (AdCallDispatch.getFlag() < 0) {
            return ((AdClickListener) o).info;
        }
        return null;
    }

    public static PortraitBannerView getBannerView(Object o) {
        // This gate also passes when the flag is exactly zero, since it uses <= rather than a
        // strict comparison.
        if (ReflectiveCalls.getFlag() <= 0) {
            return ((AdClickListener) o).view;
        }
        return null;
    }

    public static TapBannerAd.BannerInteractionListener getListener(Object o) {
        if (ApiHelper.getFlag() >= 0) {
            return ((AdClickListener) o).listener;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Reporter reporter = ApiCallHelper.getReporter();
        AdInfo adInfo = getInfo(this);
        // The ad info is fetched once and feeds both the download parameter lookup and the click
        // target lookup for the report.
        CallDispatcher.report(reporter, DownloadBridge.getDownloadParams(adInfo), AdCallBridge.getClickTarget(adInfo));

        // getInfo is called again instead of reusing adInfo, but it reads the same final field
        // under the same gate.
        AdInvoker.performClick(getActivity(this), AdCallBridge.getClickTarget(getInfo(this)));

        // 回调
        TapBannerAd.BannerInteractionListener interactionListener = getListener(this);
        if (interactionListener != null) {
            // The listener is notified only when it is non-null and the banner view reports ready.
            // Otherwise the click is still reported and performed, just without a callback.
            if (isViewReady(getBannerView(this))) {
                AdUtils.dispatchClick(getListener(this));
            }
        }
    }
}
