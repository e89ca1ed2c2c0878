/*
 * Handles an install click on the bottom interstitial. It reads the stored ad info and activity
 * and derives an AppInfo from the ad info with TapAdCallBridge.getAppInfo. It takes a package name
 * from that AppInfo with ReflectiveDispatcher and hands the activity and the name to
 * GuardedInvokers.startDownload. The steps sit in a switch on AdViewHelper.selectCase of a state
 * string, where each branch sets the next state. Here the default branch returns, so any unmatched
 * state ends the click.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class InstallClickListener implements View.OnClickListener {
    /**
     * Source of the AppInfo and, through it, of the package name that startDownload receives.
     */
    final AdInfo info;
    final Activity activity;
    final BottomInterstitialView view;

    InstallClickListener(BottomInterstitialView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // State machine driven by the case value of each state string.
        String str_ = "\u06e2\u06e3\u06e5";
        // Each local starts null and is filled by one branch, and a null result flows on to the
        // next step. For example, if getInfo yields null, getAppInfo receives null.
        AppInfo appInfo = null;
        Activity activity = null;
        AdInfo info = null;
        String string_ = null;
        while (true) {
            switch (AdViewHelper.selectCase(str_)) {
                case 1753607:
                    info = getInfo(this);
                    str_ = "\u06e5\u06e4\u06e1";
                    break;
                case 1749700:
                    activity = getActivity(this);
                    str_ = "\u06e6\u06e5\u06e6";
                    break;
                case 1752738:
                    // Receives the activity and package name as the getActivity and getPackageName
                    // branches last stored them, or null if those branches have not run.
                    GuardedInvokers.startDownload(activity, string_);
                    str_ = "\u06e1\u06e7\u06e4";
                    break;
                case 1750594:
                    string_ = ReflectiveDispatcher.getPackageName(appInfo);
                    str_ = "\u06e5\u06e8\u06e5";
                    break;
                // Unlike the fallback in the other listeners, this one ends the loop, so an
                // unmatched state value returns from onClick.
                default:
                    return;
                case 1752610:
                    appInfo = TapAdCallBridge.getAppInfo(info);
                    str_ = "\u06e3\u06e1\u06e0";
                    break;
            }
        }
    }

    // Each accessor yields null when its guard value is out of range.
    public static AdInfo getInfo(Object object_) {
        // The test is strict: a zero from TapAdInvoker.guardValue() counts as out of range here.
        if (TapAdInvoker.guardValue() < 0) {
            return ((InstallClickListener)(object_)).info;
        }
        return null;
    }

    public static Activity getActivity(Object object_) {
        // Needs a positive value, the opposite sign to getInfo's check. Both fields come back only
        // when TapAdInvoker's value is negative and ReflectionUtils's value is positive.
        if (ReflectionUtils.guardValue() > 0) {
            return ((InstallClickListener)(object_)).activity;
        }
        return null;
    }
}
