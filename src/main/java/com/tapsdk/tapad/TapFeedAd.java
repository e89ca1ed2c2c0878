/*
 * A loaded feed ad. It offers text and compliance data to show, an optional video view to host,
 * and registration of the host's container with click and creative view lists plus an interaction
 * listener.
 */
package com.tapsdk.tapad;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TapFeedAd {
    String getTitle();

    String getDescription();

    ComplianceInfo getComplianceInfo();

    // The ad's video view, or null for an ad without video.
    View getAdView();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void setDownloadListener(TapAppDownloadListener listener);

    AdClickPassiveListener getAdClickPassiveListener();

    void dispose();

    interface AdInteractionListener {
        void onAdShow(TapFeedAd ad);

        void onAdClicked(View view, TapFeedAd ad);
    }

    interface AdClickPassiveListener {
        void adCreativePassiveClick();

        void adPassiveShow();
    }
}
