/*
 * Builds one splash view per instance, for the activity's orientation, on the first request. Later
 * calls return that same view until dispose detaches it from its parent and drops it. The
 * landscape view is configured through its own config method, and the portrait view through
 * CallBridge.configSplash. Both get the ad and whichever listener is set at that moment.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.ui.views.splash.LandscapeSplashView;
import com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView;
import com.tapsdk.tapad.model.entities.AdInfo;

// A loaded splash ad: the splash view of the activity's orientation, which counts down and removes
// itself.
public class SplashAdImpl implements TapSplashAd {
    final AdInfo adInfo;
    AdInteractionListener listener;
    View view;

    public SplashAdImpl(AdInfo adInfo) { this.adInfo = adInfo; }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    @Override
    public View getSplashView(Activity activity) {
        // Orientation is checked only when the view is built, so after a rotation the earlier
        // orientation's view is still returned until dispose.
        if (view != null) return view;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LandscapeSplashView landscape = new LandscapeSplashView(activity);
            landscape.config(adInfo, listener);
            view = landscape;
        } else {
            view = new PortraitSplashView(activity);
            CallBridge.configSplash(view, adInfo, listener);
        }
        return view;
    }

    @Override
    public void dispose() {
        // Clearing the field makes the next getSplashView build and configure a new view.
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
