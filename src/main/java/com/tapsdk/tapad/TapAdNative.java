package com.tapsdk.tapad;

public interface TapAdNative {
    interface BannerAdListener {}
    interface FeedAdListener {}
    interface InterstitialAdListener {}
    interface RewardVideoAdListener {}
    interface SplashAdListener {}
}
