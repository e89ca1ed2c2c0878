package com.tapsdk.tapad;

public interface TapRewardVideoAd {
    interface RewardAdInteractionListener {}
}
