package com.tapsdk.tapad.internal;

/**
 * The five ad kinds a load passes to AdFetcher; only SplashAd gets the configuration timeout.
 */
public enum AdType {
    Banner, SplashAd, NativeFeedAd, InterstitialAd, RewardedAd
}
