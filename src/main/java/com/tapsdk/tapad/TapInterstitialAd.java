package com.tapsdk.tapad;

public interface TapInterstitialAd {
    interface InterstitialAdInteractionListener {}
}
