package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;

public interface TapBannerAd {
    // The banner's own view, rendered for the given activity on the first call.
    View getBannerView(Activity activity);

    void setBannerInteractionListener(BannerInteractionListener listener);

    void dispose();

    interface BannerInteractionListener {
        void onAdShow();

        void onAdClick();

        void onDownloadClick();

        void onAdClose();

        // The banner views name the same two events after the banner.
        default void onBannerShow() { onAdShow(); }

        default void onBannerClick() { onAdClick(); }
    }
}
