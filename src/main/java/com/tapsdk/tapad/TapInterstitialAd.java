/*
 * An interstitial ad: set a listener, show it on an activity, and dispose of it when done.
 */
package com.tapsdk.tapad;

import android.app.Activity;

public interface TapInterstitialAd {
    void setInteractionListener(InterstitialAdInteractionListener listener);

    void show(Activity activity);

    void dispose();

    interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdError();
    }
}
