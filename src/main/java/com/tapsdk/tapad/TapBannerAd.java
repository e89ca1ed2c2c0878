package com.tapsdk.tapad;

public interface TapBannerAd {
    interface BannerInteractionListener {}
}
