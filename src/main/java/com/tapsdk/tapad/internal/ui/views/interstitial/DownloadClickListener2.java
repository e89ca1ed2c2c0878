/*
 * Handles a tap on the bottom interstitial by converting the stored AdInfo to an AppInfo. The
 * package name of that AppInfo is then passed, together with the activity, to GuardedInvokers.run.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class DownloadClickListener2 implements View.OnClickListener {

    final BottomInterstitialView view;
    final Activity activity;
    final AdInfo info;


    DownloadClickListener2(BottomInterstitialView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The tapped view v is ignored, so every click produces the same call, based only on the
        // ad and activity given at construction.
        AppInfo toDownload = TapAdCallBridge.toAppInfo(info);
        GuardedInvokers.run(activity, AnimationUtils.getPackageName(toDownload));
    }
}
