/*
 * Counts a presenter's timing values down one second per message on a given Looper. Message 1
 * steps durationMillis and reports it, with the presenter state, through ApiCompatHelper. Message
 * 2 steps remainingMillis and reports it through VideoViewHelper. Any other what value is ignored.
 * All reads and writes go through the static guarded accessors rather than the fields directly.
 */
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.CallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

class CountdownHandler extends Handler {
    /**
     * Presenter whose duration and remaining fields each handled message rewrites.
     */
    final InterstitialPresenter presenter;

    CountdownHandler(InterstitialPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    // ========== accessor helpers ==========
    // Each accessor only yields the real value when its guard check passes, otherwise a default.
    public static InterstitialPresenter getPresenter(Object instance) {
        return ApiCallHelper.guard() < 0 ? ((CountdownHandler) instance).presenter : null;
    }

    public static long setRemaining(Object instance, long value) {
        return CompatBridge.guard() < 0 ? (((InterstitialPresenter) instance).remainingMillis = value) : 0L;
    }

    public static long setDuration(Object instance, long value) {
        return SafeInvokers.guard() <= 0 ? (((InterstitialPresenter) instance).durationMillis = value) : 0L;
    }

    public static long getDuration(Object instance) {
        return SafeInvokers.guard() < 0 ? InterstitialPresenter.readDuration((InterstitialPresenter) instance) : 0L;
    }

    public static long getRemaining(Object instance) {
        return CallHelper.guard() > 0 ? InterstitialPresenter.readRemaining((InterstitialPresenter) instance) : 0L;
    }

    public static InterstitialPresenter.State getState(Object instance) {
        return ExperimentUtils.guard() >= 0 ? InterstitialPresenter.readState((InterstitialPresenter) instance) : null;
    }

    // ========== handleMessage ==========
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        int what = GuardedInvoker.getWhat(msg);

        // Duration step. For example, 5000 becomes 4000, while 1000 or less (such as 800) drops to
        // the 100 floor, so this step never writes zero or a negative value.
        if (what == 1) {
            InterstitialPresenter presenter = getPresenter(this);
            long duration = getDuration(presenter);

            long nextTick = 100L;
            if (duration > 1000L) {
                nextTick = getDuration(getPresenter(this)) - 1000L;
            }
            setDuration(presenter, nextTick);
            // The value is read back after the write, so the reporter receives the stepped
            // duration, not the previous one.
            ApiCompatHelper.reportProgress(getState(getPresenter(this)), getDuration(getPresenter(this)));
            return;
        }

        // Unrecognised codes return here, after the base Handler has already seen the message.
        if (what != 2) {
            return;
        }

        InterstitialPresenter presenter = getPresenter(this);
        long remaining = getRemaining(presenter);

        long nextTick = 100L;
        // Same step applied to remaining time. For example, 3000 becomes 2000, while 900 becomes
        // 100.
        if (remaining > 1000L) {
            nextTick = getRemaining(getPresenter(this)) - 1000L;
        }
        setRemaining(presenter, nextTick);
        // As with duration, the freshly written remaining value is re-read for the progress
        // update.
        VideoViewHelper.updateProgress(getState(getPresenter(this)), getRemaining(getPresenter(this)));
    }
}
