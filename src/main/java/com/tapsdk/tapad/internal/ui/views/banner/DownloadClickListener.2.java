package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.handler.HandlerState;
import com.tapsdk.tapad.internal.integration.util.IntegrationState;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Opens the ad's app URL from the download button. The banner field is kept but never read in this
 * class.
 */
class DownloadClickListener implements View.OnClickListener {
    final FloatBottomPortraitBannerView banner;
    final Activity activity;
    final AdInfo info;

    DownloadClickListener(FloatBottomPortraitBannerView banner, Activity activity, AdInfo info) {
        this.banner = banner;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Neither accessor result is checked for null before it is passed to the bridge and launch
        // calls.
        Activity currentActivity = getActivity(this);
        AdInfo adInfo = getInfo(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        String url = ObjectAccessors.getUrl(appInfo);
        GuardedInvokers.launch(currentActivity, url);
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static AdInfo getInfo(Object instance) {
        // Returns the field only for a negative guard value, while getActivity below needs a
        // positive one.
        return IntegrationState.guardValue() < 0 ? ((DownloadClickListener) instance).info : null;
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static Activity getActivity(Object instance) {
        return HandlerState.guardValue() > 0 ? ((DownloadClickListener) instance).activity : null;
    }

}
