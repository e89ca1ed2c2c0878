/*
 * Static entry point. init and updateAdConfig each fetch the one manager from TapAdCallBridge and
 * hand it, with the arguments, to a helper. Nothing is stored in this class.
 */
package com.tapsdk.tapad;

import android.content.Context;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.impl.support.ViewStateHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

// Static entry of the SDK; both calls reach the one TapAdManager.
public class TapAdSdk {
    public static void init(Context context, TapAdConfig config) { CompatBridge.initTapAd(TapAdCallBridge.getTapAdManager(), context, config); }

    public static void updateAdConfig(TapAdConfig config) { ViewStateHelper.applyAdConfig(TapAdCallBridge.getTapAdManager(), config); }
}
