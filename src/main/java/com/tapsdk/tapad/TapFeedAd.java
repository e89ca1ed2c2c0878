package com.tapsdk.tapad;

public interface TapFeedAd {
    interface AdInteractionListener {}
    interface AdClickPassiveListener {}
}
