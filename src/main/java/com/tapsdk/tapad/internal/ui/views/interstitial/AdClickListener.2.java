package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.view.ViewInvalidator;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Opens the package named by the ad's app info, using the captured activity, when the view is
 * clicked.
 */
class AdClickListener implements View.OnClickListener {
    final RightInterstitialView interstitialView;
    final AdInfo adInfo;
    final Activity activity;

    AdClickListener(RightInterstitialView rightInterstitialView, Activity activity, AdInfo adInfo) {
        this.interstitialView = rightInterstitialView;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    // Returns the captured ad info when the seed check passes, otherwise null.
    public static AdInfo  getAdInfo(Object listener) {
        int seed = ViewInvalidator.nextSeed();
        // Starts at state 49 (1616 ^ 0x661). From 49 the flow goes either to 204 (1709 ^ 0x661),
        // which reads the field, or to 239 (1678 ^ 0x661), which returns null.
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                case 49:
                    // Only a negative seed reaches the field read. Zero or positive seeds return
                    // null.
                    if (seed < 0) {
                        i = (1709 ^ 0x661) ;
                        continue label0;
                    }
                    break;
                default:
                    i ^= 0x661;
                    continue label0;
                case 14:
                    break;
                case 239:
                    AdInfo result = null;
                    // This loop steps from 17 to 54 (1771 ^ 0x6dd) and exits, so the result is
                    // always null.
                    int i1 = (1740 ^ 0x6dd) ;
                    label1:
                    for (;;) {
                        switch (i1) {
                            default:
                                i1 ^= 0x6dd;
                                break;
                            case 17:
                                i1 = (1771 ^ 0x6dd) ;
                                break;
                            case 54:
                                break label1;
                        }
                    }
                    return result;
                case 204:
                    return ((AdClickListener)listener).adInfo;
            }
            i = (1678 ^ 0x661) ;
        }
    }

    // Returns the captured activity when the seed check passes, otherwise null.
    public static Activity  getActivity(Object listener) {
        int seed = LogHelper2.nextSeed();
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                case 49:
                    // Here zero also returns null; only a positive seed reads the field.
                    if (seed <= 0) {
                        i = (1709 ^ 0x661) ;
                        continue label0;
                    }
                    break;
                default:
                    i ^= 0x661;
                    continue label0;
                case 14:
                    break;
                case 239:
                    Activity result = null;
                    int i1 = (1740 ^ 0x6dd) ;
                    label1:
                    for (;;) {
                        switch (i1) {
                            default:
                                i1 ^= 0x6dd;
                                break;
                            case 17:
                                i1 = (1771 ^ 0x6dd) ;
                                break;
                            case 54:
                                break label1;
                        }
                    }
                    return result;
                case 204:
                    return ((AdClickListener)listener).activity;
            }
            i = (1678 ^ 0x661) ;
        }
    }

    @Override
    public void  onClick(View view) {
        AppInfo appInfo = null;
        String state = "\u06e2\u06e7\u06e4";
        String packageName = null;
        Activity activity = null;
        AdInfo adInfo = null;
        // Each case fills a local that a later case reads. The ad info feeds the app info, and the
        // app info feeds the package name. The package name and activity must both be set before
        // openPackage runs. Unlisted state codes fall to default and reload the ad info; 56413
        // ends the handler.
        label0:for(;;)switch(StringCodec.decodeState(state)) {
            case 1746974:
                // Either argument is null when its getter's seed check fails.
                GuardedInvokers.openPackage(activity, packageName);
                state = "\u06e3\u06e0";
                continue;
            case 1748803:
                appInfo = TapAdCallBridge.getAppInfo(adInfo);
                state = "\u06e5\u06e2\u06e0";
                continue;
            case 1752547:
                packageName = AnimationUtils.getPackageName(appInfo);
                state = "\u06df\u06e8\u06e7";
                continue;
            case 1749823:
                activity = getActivity(this);
                state = "\u06e3\u06e5";
                continue;
            case 56413:
                break label0;
            default:
                adInfo = getAdInfo(this);
                state = "\u06e1\u06e5\u06e7";
                continue;
        }
    }
}
