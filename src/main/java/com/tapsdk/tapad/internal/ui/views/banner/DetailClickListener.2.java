package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Handles the detail click: reads activity and ad through the static accessors, turns the ad into
 * AppInfo, derives a string from it and passes activity and string to GuardedInvokers.open.
 */
class DetailClickListener implements View.OnClickListener {

    final Activity activity;
    final AdInfo info;
    final PortraitBannerWithoutTagView view;

    DetailClickListener(PortraitBannerWithoutTagView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    // Yields the field only while the guard value is positive, otherwise null.
    public static Activity activityOf(Object o) {
        if (TapAdHelpers.checkValue() > 0) {
            // The cast throws ClassCastException for any other type, and a null argument throws
            // NullPointerException once the guard passes.
            return ((DetailClickListener) o).activity;
        }
        return null;
    }

    // Yields the field only while the guard value is negative, otherwise null.
    public static AdInfo infoOf(Object o) {
        if (SafeInvokers.checkValue() < 0) {
            return ((DetailClickListener) o).info;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // These locals shadow the fields and start null; an accessor whose guard fails leaves its
        // local null for the later steps.
        Activity activity = null;
        AdInfo info = null;
        String key = "\u06e1\u06e4\u06df";
        String url = null;
        AppInfo details = null;
        // Each step is picked by the state code of the current key.
        while (true) {
            // Only the return case leaves the loop; any state code not listed here runs the
            // default step.
            switch (StringCodec.stateOf(key)) {
                case 1747934:
                    GuardedInvokers.open(activity, url);
                    key = "\u06e2\u06e3\u06e2";
                    break;
                case 1748764:
                    activity = activityOf(this);
                    key = "\u06e4\u06e2\u06e8";
                    break;
                case 1749665:
                    details = TapAdCallBridge.toAppInfo(info);
                    key = "\u06e2\u06e7\u06e0";
                    break;
                case 1749697:
                    return;
                case 1749819:
                    url = ObjectAccessors.describe(details);
                    key = "\u06e0\u06e8\u06e6";
                    break;
                default:
                    info = infoOf(this);
                    key = "\u06e2\u06e2\u06e1";
                    break;
            }
        }
    }
}
