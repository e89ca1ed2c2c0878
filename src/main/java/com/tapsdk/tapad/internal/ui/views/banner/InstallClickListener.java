/*
 * A banner click handler that, on each click, reads its stored activity and ad through
 * guard-checked static accessors and gets the app info from the ad via TapAdCallBridge. It reads a
 * package name from that app info with AppInfoReader and hands the activity and package name to
 * GuardedInvokers.launch. The fields are fixed at construction.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.common.CommonState;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.info.AppInfoReader;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class InstallClickListener implements View.OnClickListener {
    final FloatBottomPortraitBannerView banner;
    final Activity activity;
    final AdInfo info;

    InstallClickListener(FloatBottomPortraitBannerView banner, 
        Activity activity, AdInfo info) 
    {
        this.banner = banner;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Activity currentActivity = getActivity(this);
        AdInfo adInfo = getInfo(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        String packageName = AppInfoReader.getPackageName(appInfo);
        GuardedInvokers.launch(currentActivity, packageName);
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static Activity getActivity(Object instance) {
        // The check is the reverse of getInfo's: the activity comes back only when
        // LogHelper2.guardValue() is zero or negative. getInfo needs CommonState.guardValue() to
        // be zero or positive, so a value of 0 passes both.
        return LogHelper2.guardValue() <= 0 ? ((InstallClickListener) instance).activity : null;
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static AdInfo getInfo(Object instance) {
        return CommonState.guardValue() >= 0 ? ((InstallClickListener) instance).info : null;
    }

}
