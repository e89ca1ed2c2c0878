/*
 * A reward video ad shown on an activity. Its listener hears show, close, completion, errors,
 * skips and the reward result with amount, name, code and message.
 */
package com.tapsdk.tapad;

import android.app.Activity;

public interface TapRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void dispose();

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }
}
