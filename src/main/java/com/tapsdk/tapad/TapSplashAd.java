package com.tapsdk.tapad;

public interface TapSplashAd {
    interface AdInteractionListener {}
}
