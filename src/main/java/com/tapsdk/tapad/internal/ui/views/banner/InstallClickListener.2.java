package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Handles the install click the same way as the detail listener, except that the string passed to
 * GuardedInvokers.open comes from ReflectiveDispatcher.label.
 */
class InstallClickListener implements View.OnClickListener {

    final Activity activity;
    final AdInfo info;
    final PortraitBannerWithoutTagView view;

    InstallClickListener(PortraitBannerWithoutTagView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    // Yields the field only while the guard value is positive, otherwise null.
    public static Activity activityOf(Object o) {
        if (ObjectAccessors.checkValue() > 0) {
            // The cast throws ClassCastException for any other type, and a null argument throws
            // NullPointerException once the guard passes.
            return ((InstallClickListener) o).activity;
        }
        return null;
    }

    // Yields the field only while the guard value is not positive, otherwise null.
    public static AdInfo infoOf(Object o) {
        // Unlike activityOf, this guard also lets a value of exactly zero through.
        if (DownloadHelper.checkValue() <= 0) {
            return ((InstallClickListener) o).info;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // These locals shadow the fields and start null, so a failed guard hands null on to the
        // conversion and the open call.
        Activity activity = null;
        AdInfo info = null;
        String key = "\u06e3\u06e2\u06e7";
        String url = null;
        AppInfo details = null;
        // Each step is picked by the state code of the current key.
        while (true) {
            // Only the return case leaves the loop; every other case sets the next key.
            switch (StringCodec.stateOf(key)) {
                case 1748798:
                    url = ReflectiveDispatcher.label(details);
                    key = "\u06e2\u06e8\u06e7";
                    break;
                case 1749733:
                    return;
                case 1749857:
                    GuardedInvokers.open(activity, url);
                    key = "\u06e2\u06e4\u06e7";
                    break;
                case 1750632:
                    activity = activityOf(this);
                    key = "\u06e8\u06e2\u06e5";
                    break;
                case 1753668:
                    details = TapAdCallBridge.toAppInfo(info);
                    key = "\u06e1\u06e5\u06e2";
                    break;
                default:
                    info = infoOf(this);
                    key = "\u06e6\u06e7\u06e5";
                    break;
            }
        }
    }
}
