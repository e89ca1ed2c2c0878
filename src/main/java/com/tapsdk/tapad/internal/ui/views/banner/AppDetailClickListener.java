/*
 * Opens an app detail page for the banner's ad when the view is clicked. onClick reads the ad and
 * activity through the static accessors and converts the ad to an AppInfo. It then derives a
 * detail URL and hands the activity and URL to GuardedInvokers.openUrl. The number that
 * StringCodec.stateOf returns for the current state string picks each step.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppDetailClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; onClick reads activity and info but never this field, and its
     * View parameter of the same name goes unused.
     */
    final FloatBottomLandscapeBannerView view;
    final Activity activity;
    final AdInfo info;

    AppDetailClickListener(FloatBottomLandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // These locals shadow the fields and start as null, so any step that runs before the one
        // that produces its input passes null along.
        String detailUrl = null;
        Activity activity = null;
        AppInfo appInfo = null;
        AdInfo info = null;
        String state = "\u06e2\u06e3\u06e1";
        // Each state string selects the next step until the final state returns
        while (true) {
            switch (StringCodec.stateOf(state)) {
                case 56510:
                    info = getInfo(this);
                    state = "\u06e8\u06e1\u06e7";
                    continue;
                case 1749696:
                    activity = getActivity(this);
                    state = "\u06e6\u06e4";
                    continue;
                // Any number with no case of its own lands here and converts the AdInfo into the
                // AppInfo used for the URL.
                default:
                    appInfo = TapAdCallBridge.toAppInfo(info);
                    state = "\u06e4\u06e4\u06e1";
                    continue;
                case 1751649:
                    detailUrl = ReflectiveDispatcher.getAppDetailUrl(appInfo);
                    state = "\u06e8\u06e6\u06e4";
                    continue;
                case 1755558:
                    // Needs the activity and the URL from earlier steps; either may still be null
                    // if its accessor returned null.
                    GuardedInvokers.openUrl(activity, detailUrl);
                    state = "\u06df\u06df\u06e1";
                    continue;
                // Only this case leaves the loop; every other branch sets a new state string and
                // continues.
                case 1746689:
                    return;
            }
        }
    }

    /**
     * The Object argument is cast to this class, so it must be an AppDetailClickListener; the >= 0
     * test lets a seed of 0 through, unlike the > 0 test in getInfo.
     */
    public static Activity getActivity(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (TapAdCallBridge.seed() >= 0) {
            return ((AppDetailClickListener) obj).activity;
        }
        return null;
    }

    /**
     * With a seed of 0 this returns null even though getActivity would return its field for the
     * same value.
     */
    public static AdInfo getInfo(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (StringCodec.seed() > 0) {
            return ((AppDetailClickListener) obj).info;
        }
        return null;
    }
}
