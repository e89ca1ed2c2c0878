/*
 * Opens the ad's link URL when the banner view is clicked. onClick reads the captured ad and
 * activity through the static accessors and converts the ad to an AppInfo. It gets the URL from
 * that AppInfo with AnimationUtils.getLinkUrl and passes activity and URL to
 * GuardedInvokers.openUrl. The number that StringCodec.stateOf returns for the current state
 * string chooses each step.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class LinkClickListener implements View.OnClickListener {

    /**
     * Set only by the constructor; onClick uses activity and info, not this field or its own View
     * parameter.
     */
    final FloatBottomLandscapeBannerView view;
    final Activity activity;
    final AdInfo info;

    LinkClickListener(FloatBottomLandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The locals shadow the fields and begin as null, which a later step inherits if its
        // producing step has not run.
        Activity activity = null;
        String linkUrl = null;
        AppInfo appInfo = null;
        AdInfo info = null;
        String state = "\u06e5\u06e2\u06e2";
        // Each state string selects the next step until the final state returns
        while (true) {
            switch (StringCodec.stateOf(state)) {
                case 1754565:
                    info = getInfo(this);
                    state = "\u06e8\u06e0\u06e1";
                    continue;
                case 1754593:
                    // The URL comes from the converted AppInfo, not directly from the AdInfo.
                    linkUrl = AnimationUtils.getLinkUrl(appInfo);
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 1754626:
                    // Receives the activity and URL from earlier steps.
                    GuardedInvokers.openUrl(activity, linkUrl);
                    state = "\u06df\u06e3\u06e7";
                    continue;
                // The only case that returns; all other branches set a new state and continue.
                case 1746819:
                    return;
                case 1752549:
                    activity = getActivity(this);
                    state = "\u06e7\u06e5\u06e3";
                    continue;
                // Any number not listed above runs the AdInfo to AppInfo conversion.
                default:
                    appInfo = TapAdCallBridge.toAppInfo(info);
                    state = "\u06e7\u06e6\u06e0";
                    continue;
            }
        }
    }

    /**
     * A seed of 0 passes this >= 0 test, so the activity is returned.
     */
    public static Activity getActivity(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (ObjectAccessors.seed() >= 0) {
            return ((LinkClickListener) obj).activity;
        }
        return null;
    }

    /**
     * The test here is > 0, so a seed of 0 returns null for info even when getActivity returns its
     * field.
     */
    public static AdInfo getInfo(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (ApiHelper.seed() > 0) {
            return ((LinkClickListener) obj).info;
        }
        return null;
    }
}
