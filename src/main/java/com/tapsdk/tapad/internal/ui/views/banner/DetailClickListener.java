/*
 * A banner click handler that, on each click, reads its stored activity and ad through
 * guard-checked static accessors and takes the app info from the ad via TapAdCallBridge. It turns
 * that app info into a string with AnimationUtils.getDetailUrl and passes the activity and string
 * to GuardedInvokers.launch. The fields are fixed at construction.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class DetailClickListener implements View.OnClickListener {
    final FloatBottomPortraitBannerView banner;
    final Activity activity;
    final AdInfo info;

    DetailClickListener(FloatBottomPortraitBannerView banner, 
        Activity activity, AdInfo info) 
    {
        this.banner = banner;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The activity is non-null only when ObjectBridge.guardValue() is strictly positive, so a
        // guard value of 0 gives a null activity even though getInfo accepts 0.
        Activity currentActivity = getActivity(this);
        AdInfo adInfo = getInfo(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        String url = AnimationUtils.getDetailUrl(appInfo);
        GuardedInvokers.launch(currentActivity, url);
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static AdInfo getInfo(Object instance) {
        return CallBridge.guardValue() >= 0 ? ((DetailClickListener) instance).info : null;
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static Activity getActivity(Object instance) {
        return ObjectBridge.guardValue() > 0 ? ((DetailClickListener) instance).activity : null;
    }

}
