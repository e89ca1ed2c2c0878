package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdSettings;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.report.RewardReporter;

import java.util.HashSet;
import java.util.Set;

// Drives a reward video's two countdowns: the reward countdown over the whole video
// (RewardCountDownTimer, PresenterHandler message 1) and the skip countdown (SkipCountDownTimer,
// message 2), and tells the activity's listener where they stand.
public class RewardPresenter {
    final Activity activity;
    final RewardListener listener;
    final AdRequest adRequest;
    final AdInfo adInfo;
    final long rewardTotalMillis;
    final long skipTotalMillis;
    final Set<Long> milestones = new HashSet<>();
    final RewardReporter rewardSource = new RewardReporter();
    final PresenterHandler handler;
    long rewardCountdownMillis;
    long skipCountdownMillis;
    boolean rewardTickPending = true;
    boolean skipTickPending = true;
    boolean videoEnded;
    boolean rewardRequested;
    boolean countdownFinished;
    boolean skipFinished;
    boolean shown;
    RewardState rewardState = RewardState.DEFAULT;
    private RewardCountDownTimer rewardTimer;
    private SkipCountDownTimer skipTimer;

    public RewardPresenter(Activity activity, RewardListener listener, int durationMillis, AdRequest adRequest, AdInfo adInfo, long skipMillis) {
        this.activity = activity;
        this.listener = listener;
        this.adRequest = adRequest;
        this.adInfo = adInfo;
        rewardTotalMillis = rewardCountdownMillis = Math.max(durationMillis, 0);
        skipTotalMillis = skipCountdownMillis = Math.max(Math.min(skipMillis, rewardTotalMillis), 0);
        handler = new PresenterHandler(this, Looper.getMainLooper());
        // The watched-time reports go out at each quarter of the video, in whole seconds.
        for (int quarter = 1; quarter <= 4; quarter++) milestones.add(1000 * (rewardTotalMillis * quarter / 4 / 1000));
    }

    public void show() {
        if (shown) return;
        shown = true;
        startTimers();
    }

    // Pause and resume stop the countdowns and start them again from where they stood.
    public void setAction(Action action) {
        if (action instanceof PauseEvent || action instanceof PauseAction) {
            stopTimers();
        } else if ((action instanceof ResumeEvent || action instanceof ResumeAction) && rewardState != RewardState.COMPLETE) {
            // The first resume (the portrait screen's prepared video) shows the ad as well.
            shown = true;
            startTimers();
        }
    }

    private void startTimers() {
        stopTimers();
        if (!countdownFinished && rewardCountdownMillis > 0) (rewardTimer = new RewardCountDownTimer(this, rewardCountdownMillis, 1000L)).start();
        if (!skipFinished && skipCountdownMillis > 0) (skipTimer = new SkipCountDownTimer(this, skipCountdownMillis, 1000L)).start();
        else if (!skipFinished) cancel();
    }

    private void stopTimers() {
        if (rewardTimer != null) rewardTimer.cancel();
        if (skipTimer != null) skipTimer.cancel();
        rewardTimer = null;
        skipTimer = null;
        handler.removeCallbacksAndMessages(null);
        rewardTickPending = skipTickPending = true;
    }

    // The countdown over the whole video ran out: the video played to its end.
    public void finish() {
        stopTimers();
        rewardCountdownMillis = 0;
        rewardState = RewardState.COMPLETE;
        listener.onPlayComplete();
    }

    // The skip countdown ran out: the ad may now be skipped, or closed once rewarded.
    public void cancel() {
        skipFinished = true;
        skipCountdownMillis = 0;
        rewardState = countdownFinished ? RewardState.SKIPPABLE_REWARDED : RewardState.SKIPPABLE;
        listener.onCountdown(0L);
    }

    // The user leaves before the reward: the countdowns stop and the activity is told.
    public void onActiveState() {
        stopTimers();
        listener.onPlayStopped();
    }

    // The user skips the rest of the video.
    public void onRewardComplete() {
        stopTimers();
        rewardState = RewardState.COMPLETE;
        listener.onPlayComplete();
    }

    public void release() {
        stopTimers();
        shown = false;
    }

    public RewardState getRewardState() { return rewardState; }

    public Context getContext() { return activity; }

    // Whole seconds left of the reward countdown.
    public int getRewardCount() { return (int) ((rewardCountdownMillis + 999) / 1000); }

    // The countdown text, empty once rewarded, and the skip text: the skip countdown, then skip,
    // then close.
    public Pair<String, String> getReward() {
        String seconds = activity.getString(R.string.tapad_str_seconds);
        String countdown = countdownFinished || rewardCountdownMillis <= 0 ? "" : getRewardCount() + seconds;
        String skip;
        if (rewardState == RewardState.COMPLETE || rewardState == RewardState.SKIPPABLE_REWARDED) skip = activity.getString(R.string.tapad_btn_close);
        else if (skipFinished) skip = activity.getString(R.string.tapad_btn_skip);
        else skip = (skipCountdownMillis + 999) / 1000 + seconds;
        return new Pair<>(countdown, skip);
    }

    public static AdInfo getAdInfo(RewardPresenter p) { return p.adInfo; }

    public static AdRequest getAdRequest(RewardPresenter p) { return p.adRequest; }

    public static TapAdConfig getTapAdConfig(RewardPresenter p) { return TapAdSettings.get().config; }

    public static RewardListener getListener(RewardPresenter p) { return p.listener; }

    public static Set<Long> getMilestones(RewardPresenter p) { return p.milestones; }

    public static RewardReporter getRewardSource(RewardPresenter p) { return p.rewardSource; }

    public static long getRewardTotalMillis(RewardPresenter p) { return p.rewardTotalMillis; }

    public static long getRewardCountdownMillis(RewardPresenter p) { return p.rewardCountdownMillis; }

    public static long getSkipCountdownMillis(RewardPresenter p) { return p.skipCountdownMillis; }

    public static boolean isCountdownFinished(RewardPresenter p) { return p.countdownFinished; }

    public static boolean isRewardRequested(RewardPresenter p) { return p.rewardRequested; }

    public static boolean isRewardTickPending(RewardPresenter p) { return p.rewardTickPending; }

    public static boolean isSkipTickPending(RewardPresenter p) { return p.skipTickPending; }

    public static boolean isVideoEnded(RewardPresenter p) { return p.videoEnded; }

    public enum RewardState { DEFAULT, SKIPPABLE, SKIPPABLE_REWARDED, COMPLETE }

    // The reward countdown's ticks.
    public interface TickListener {
        void onTick(long millis);
    }

    // The skip countdown's ticks.
    public interface TimerListener {
        void onTick(long millis);
    }

    // The activities name the same events differently; each name forwards to its twin, so either
    // set of overrides receives them.
    public interface RewardListener extends TickListener, TimerListener {
        default void onPlayComplete() { onReward(); }

        default void onReward() {}

        default void onRewardVerify() { reportExposure(); }

        default void reportExposure() {}

        default void onPlayStopped() { onFinish(); }

        default void onFinish() {}

        default void onPlayProgress(long millis) { onProgress(millis); }

        default void onProgress(long millis) {}

        default void cancel() { onPlayStopped(); }

        @Override
        default void onTick(long millis) { onPlayProgress(millis); }

        void onCountdown(long millis);

        void onError(int code, String message);
    }

    public static class PauseEvent extends Action {}

    public static class ResumeEvent extends Action {}

    public static class PauseAction extends Action {}

    public static class ResumeAction extends Action {}
}
