package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;

import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;

// Counts down the time an interstitial video ad stays up (CountdownTimer, CountdownHandler) while
// the activity plays; resume starts or continues the countdown, pause holds it.
public class InterstitialPresenter {
    final Activity activity;
    final PlaybackListener listener;
    final AdInfo adInfo;
    final long totalMillis;
    final CountdownHandler handler;
    long durationMillis;
    long remainingMillis;
    RewardState rewardState = RewardState.SKIPPABLE;
    private CountdownTimer timer;

    public InterstitialPresenter(Activity activity, PlaybackListener listener, int countdownMillis, AdInfo adInfo) {
        this.activity = activity;
        this.listener = listener;
        this.adInfo = adInfo;
        totalMillis = durationMillis = remainingMillis = Math.max(countdownMillis, 0);
        handler = new CountdownHandler(this, Looper.getMainLooper());
    }

    public void setAction(Action action) {
        if (action instanceof RewardPresenter.PauseAction || action instanceof RewardPresenter.PauseEvent) {
            if (timer != null) timer.cancel();
            timer = null;
            handler.removeCallbacksAndMessages(null);
        } else if ((action instanceof RewardPresenter.ResumeAction || action instanceof RewardPresenter.ResumeEvent) && timer == null && rewardState != RewardState.END) {
            if (durationMillis > 0) (timer = new CountdownTimer(this, durationMillis, 1000L)).start();
            else finish();
        }
    }

    // The time is up: the ad may close.
    public void finish() {
        timer = null;
        durationMillis = 0;
        rewardState = RewardState.END;
        listener.onComplete();
    }

    public RewardState getRewardState() { return rewardState; }

    // The countdown text, empty once the time is up, and the close text.
    public Pair<String, String> getPair() {
        String countdown = durationMillis <= 0 ? "" : (durationMillis + 999) / 1000 + activity.getString(R.string.tapad_str_seconds);
        return new Pair<>(countdown, activity.getString(R.string.tapad_interstitial_close));
    }

    public static State readState(InterstitialPresenter p) { return p.listener; }

    public static long readDuration(InterstitialPresenter p) { return p.durationMillis; }

    public static long readRemaining(InterstitialPresenter p) { return p.remainingMillis; }

    public static long readTotal(InterstitialPresenter p) { return p.totalMillis; }

    // True once the time is up, so the kept-time report goes out once.
    public static boolean readRunning(InterstitialPresenter p) { return p.rewardState == RewardState.END; }

    public static AdInfo readAdInfo(InterstitialPresenter p) { return p.adInfo; }

    public enum RewardState { SKIPPABLE, END }

    // The presenter's listener as the countdown reports to it.
    public interface State {
        default void onDelay(long millis) {}
    }

    public interface Listener extends State {}

    // The portrait activity's names for the presenter's events.
    public interface PlaybackListener extends Listener {
        default void onPause(long millis) {}

        default void onClose() {}

        default void onCompleteAt(long millis) { onComplete(); }

        default void onComplete() {}

        default void onError(int code, String message) {}
    }

    // The landscape activity's names for the same events.
    public interface Callback extends PlaybackListener {
        @Override
        default void onClose() { onStop(); }

        @Override
        default void onComplete() { onStop(); }

        @Override
        default void onCompleteAt(long millis) { onStop(millis); }

        void onStart();

        void onStart(long millis);

        void onStop();

        void onStop(long millis);
    }
}
