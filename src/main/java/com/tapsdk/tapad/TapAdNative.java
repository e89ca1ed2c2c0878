/*
 * Loading contract for five ad formats. Each load takes a request and a listener of its own type,
 * and that listener receives the loaded ad object. Every listener extends CommonListener.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.CommonListener;

import java.util.List;

public interface TapAdNative {
    void loadBannerAd(AdRequest request, BannerAdListener listener);

    void loadFeedAd(AdRequest request, FeedAdListener listener);

    void loadInterstitialAd(AdRequest request, InterstitialAdListener listener);

    void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener);

    void loadSplashAd(AdRequest request, SplashAdListener listener);

    interface BannerAdListener extends CommonListener {
        void onBannerAdLoad(TapBannerAd bannerAd);
    }

    /**
     * Feed loads hand back a list of ads rather than a single one.
     */
    interface FeedAdListener extends CommonListener {
        void onFeedAdLoad(List<TapFeedAd> feedAds);
    }

    interface InterstitialAdListener extends CommonListener {
        void onInterstitialAdLoad(TapInterstitialAd interstitialAd);
    }

    /**
     * Reward-video listeners get two calls for one ad: a load call and a cached call.
     */
    interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TapRewardVideoAd rewardVideoAd);

        void onRewardVideoCached(TapRewardVideoAd rewardVideoAd);
    }

    interface SplashAdListener extends CommonListener {
        void onSplashAdLoad(TapSplashAd splashAd);
    }
}
