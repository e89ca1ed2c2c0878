/*
 * Follows the same click flow as the download listener, except that the string given to the
 * guarded invoker comes from ObjectAccessors.extractString on the app details instead of the
 * reflective dispatcher.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppInfoClickListener implements View.OnClickListener {

    final BottomBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;


    AppInfoClickListener(BottomBannerView view, Activity activity, AdInfo adInfo) {
        this.bannerView = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        AppInfo appInfo = TapAdCallBridge.toAppInfo(adInfo);
        // This is the only step that differs from the download listener; the conversion and the
        // invoker call are the same.
        String appInfoUrl = ObjectAccessors.extractString(appInfo);
        GuardedInvokers.invokeWith(activity, appInfoUrl);
    }
}
