/*
 * Reads the stored ad info and activity, derives an AppInfo with TapAdCallBridge.getAppInfo and
 * gets a package name from it with ObjectAccessors.getPackageName. It then passes the activity and
 * the name to GuardedInvokers.startDownload. The work runs as a loop over a switch on
 * AdViewHelper.selectCase of a state string, where each branch stores one result and sets the next
 * state. Here startDownload sits in the default branch and a dedicated case returns, so an
 * unmatched state value starts the download step instead of ending the click.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PackageClickListener implements View.OnClickListener {
    final AdInfo info;
    final Activity activity;
    final BottomInterstitialView view;

    PackageClickListener(BottomInterstitialView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // State machine driven by the case value of each state string.
        AdInfo info = null;
        String str_ = "\u06e8\u06e6\u06e5";
        String string_ = null;
        Activity activity = null;
        AppInfo appInfo = null;
        while (true) {
            switch (AdViewHelper.selectCase(str_)) {
                case 1750752:
                    // Reads the package name from whatever appInfo holds at this point, which is
                    // null if the getAppInfo branch has not yet run.
                    string_ = ObjectAccessors.getPackageName(appInfo);
                    str_ = "\u06e4\u06e1\u06e0";
                    break;
                case 1752673:
                    info = getInfo(this);
                    str_ = "\u06e3\u06e0";
                    break;
                case 1755559:
                    activity = getActivity(this);
                    str_ = "\u06e5\u06e6\u06e2";
                    break;
                // The default branch is a working step: any unlisted state value runs
                // startDownload with the current activity and package name, even if either is
                // still null.
                default:
                    GuardedInvokers.startDownload(activity, string_);
                    str_ = "\u06e4\u06e4\u06e1";
                    break;
                case 56413:
                    // Converts the ad info to an AppInfo; a null info from getInfo is passed on as
                    // is.
                    appInfo = TapAdCallBridge.getAppInfo(info);
                    str_ = "\u06e3\u06e6\u06e3";
                    break;
                case 1751649:
                    return;
            }
        }
    }

    // Each accessor yields null when its guard value is out of range.
    public static AdInfo getInfo(Object object_) {
        // This allows zero, unlike getActivity below, which needs a strictly positive
        // GuardedInvoker value.
        if (ObjectBridge.guardValue() >= 0) {
            return ((PackageClickListener)(object_)).info;
        }
        return null;
    }

    public static Activity getActivity(Object object_) {
        if (GuardedInvoker.guardValue() > 0) {
            return ((PackageClickListener)(object_)).activity;
        }
        return null;
    }
}
