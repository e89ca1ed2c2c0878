/*
 * Click handler with the same shape as AppInfoClickListener, except that the value
 * TapAdCallBridge.appInfo builds from the ad goes through ReflectiveDispatcher.resolve instead of
 * nameOf. GuardedInvokers.invoke then receives the resolved value along with the host activity.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;

class DownloadInfoClickListener implements View.OnClickListener {

    final RightInterstitialView view;
    final Activity activity;
    final AdInfo info;

    DownloadInfoClickListener(final RightInterstitialView rightView, final Activity activity, final AdInfo info) {
        this.view = rightView;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Each click rebuilds the value from info and resolves it again, so nothing is cached
        // between clicks.
        GuardedInvokers.invoke(
                activity,
                ReflectiveDispatcher.resolve(TapAdCallBridge.appInfo(info))
        );
    }
}
