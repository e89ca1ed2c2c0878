/*
 * Opens a deep link for the banner's ad when the view is clicked. onClick reads the captured ad
 * and activity through the static accessors and turns the ad into an AppInfo. It reads the deep
 * link from that AppInfo and passes it to GuardedInvokers.openUrl with the activity.
 * StringCodec.stateOf maps each state string to the case that runs next.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.helper.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class DeepLinkClickListener implements View.OnClickListener {

    /**
     * Filled by the constructor; onClick reads activity and info but not this field.
     */
    final FloatBottomLandscapeBannerView view;
    final Activity activity;
    final AdInfo info;

    DeepLinkClickListener(FloatBottomLandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Locals shadow the fields and start null, so a missing earlier step leaves null for the
        // later ones.
        AdInfo info = null;
        String deepLink = null;
        AppInfo appInfo = null;
        Activity activity = null;
        String state = "\u06e3\u06e6\u06e8";
        // Each state string selects the next step until the final state returns
        while (true) {
            switch (StringCodec.stateOf(state)) {
                case 1749796:
                    info = getInfo(this);
                    state = "\u06e3\u06e4\u06e4";
                    continue;
                case 1750691:
                    appInfo = TapAdCallBridge.toAppInfo(info);
                    state = "\u06df\u06e1\u06e5";
                    continue;
                case 1750757:
                    activity = getActivity(this);
                    state = "\u06e2\u06e6\u06e8";
                    continue;
                case 1751591:
                    // The deep link string goes to the same openUrl call that the other banner
                    // listeners use for plain URLs.
                    GuardedInvokers.openUrl(activity, deepLink);
                    state = "\u06e0\u06e7\u06e2";
                    continue;
                case 1746755:
                    // Depends on the AppInfo that the conversion step produced from the ad.
                    deepLink = ObjectAccessors.getDeepLink(appInfo);
                    state = "\u06e4\u06e2\u06e5";
                    continue;
                // Unlike the other listeners, here the default branch ends the handler, so any
                // number without a listed case stops the loop at once.
                default:
                    return;
            }
        }
    }

    /**
     * Only a negative seed hands out the field: a seed of -1 returns info, while 0 or 1 returns
     * null.
     */
    public static AdInfo getInfo(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (ViewInvalidator.seed() < 0) {
            return ((DeepLinkClickListener) obj).info;
        }
        return null;
    }

    /**
     * Needs a strictly positive seed, so a seed of 0 yields null here as well as in getInfo.
     */
    public static Activity getActivity(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (VideoViewHelper.seed() > 0) {
            return ((DeepLinkClickListener) obj).activity;
        }
        return null;
    }
}
