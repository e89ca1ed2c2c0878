package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;

public interface TapSplashAd {
    void setSplashInteractionListener(AdInteractionListener listener);

    // The splash view, rendered for the given activity; the host puts it on screen.
    View getSplashView(Activity activity);

    void dispose();

    interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
