/*
 * Wraps one loaded banner AdInfo as a TapBannerAd. getBannerView builds and renders a
 * LandscapeBannerView once, then returns that same view on later calls. dispose detaches the view
 * from its parent and drops it, so the next getBannerView builds and renders a fresh one.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;

// A loaded banner: a LandscapeBannerView rendered on its own, with its own download presenter.
public class BannerAdImpl implements TapBannerAd {
    final AdInfo adInfo;
    BannerInteractionListener listener;
    LandscapeBannerView view;

    public BannerAdImpl(AdInfo adInfo) { this.adInfo = adInfo; }

    @Override
    public View getBannerView(Activity activity) {
        if (view == null) {
            view = new LandscapeBannerView(activity);
            // The listener passed here is the one set at this moment; setting another one later
            // changes only the field, not the view already rendered.
            TapAdInvoker.renderLandscape(view, activity, adInfo, null, listener, true);
        }
        return view;
    }

    @Override
    public void setBannerInteractionListener(BannerInteractionListener listener) { this.listener = listener; }

    @Override
    public void dispose() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
