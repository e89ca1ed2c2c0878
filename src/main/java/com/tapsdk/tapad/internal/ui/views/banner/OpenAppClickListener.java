/*
 * Handles a click on a portrait banner by turning the ad's info into app details, deriving a
 * string from those details, and passing that string with the activity to GuardedInvokers.open.
 * The onClick method loops over a string key: StringCodec maps the key to a state code, the
 * matching case does one step and sets the next key, and code 1755374 ends the loop. The steps
 * hand results to each other through shared locals. The static accessors read the listener's
 * fields only while their guard checks pass.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.modules.dispatch.ViewInvalidator;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

class OpenAppClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor and read through the static accessors rather than directly.
     */
    final Activity activity;
    final AdInfo info;
    final PortraitBannerWithoutTagView view;

    OpenAppClickListener(PortraitBannerWithoutTagView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    // Yields the field only while the guard value is positive, otherwise null.
    public static AdInfo infoOf(Object o) {
        if (TapAdCallHelper.total() > 0) {
            // A non-listener argument fails here with a ClassCastException.
            return ((OpenAppClickListener) o).info;
        }
        return null;
    }

    // Yields the field only while the guard value is negative, otherwise null.
    public static Activity activityOf(Object o) {
        if (ViewInvalidator.checkValue() < 0) {
            return ((OpenAppClickListener) o).activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Activity activity = null;
        AdInfo info = null;
        // The state code of this key picks the first step.
        String key = "\u06e0\u06df";
        String url = null;
        AppInfo details = null;
        // Each step is picked by the state code of the current key.
        while (true) {
            switch (StringCodec.stateOf(key)) {
                case 56319:
                    // The result may be null when the guard check in activityOf fails.
                    activity = activityOf(this);
                    key = "\u06e7\u06df\u06e3";
                    break;
                case 1748831:
                    // Uses whatever activity and url the earlier steps left in the locals.
                    GuardedInvokers.open(activity, url);
                    key = "\u06e8\u06e0\u06e6";
                    break;
                case 1750693:
                    url = AnimationUtils.title(details);
                    key = "\u06e1\u06e6\u06e4";
                    break;
                case 1754379:
                    info = infoOf(this);
                    key = "\u06e4\u06df\u06e5";
                    break;
                case 1755374:
                    // This is the only way out of the loop.
                    return;
                // Any code not listed above lands here and converts the ad info into app details.
                default:
                    details = TapAdCallBridge.toAppInfo(info);
                    key = "\u06e3\u06e4\u06e6";
                    break;
            }
        }
    }
}
