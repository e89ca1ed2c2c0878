/*
 * Counts down the skip time, storing the remaining milliseconds on the shared presenter and
 * forwarding them to the listener on each tick. When two seconds or less remain and the
 * presenter's skip flag is still pending, it clears the flag and sends message 2 to the
 * presenter's handler one second later, which takes off the final second. onFinish passes the
 * presenter to ReflectionUtils.cancel.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Message;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;

/**
 * A countdown timer that passes its remaining time to the presenter's
 * listener on every tick.
 */
class SkipCountDownTimer extends CountDownTimer {

    final RewardPresenter presenter;

    SkipCountDownTimer(RewardPresenter presenter, long millisInFuture, long intervalMillis) {
        super(millisInFuture, intervalMillis);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        presenter.skipCountdownMillis = millisUntilFinished;
        DownloadBridge.postDelayed(RewardPresenter.getListener(presenter), millisUntilFinished);

        // near the end, let the handler take off the last second
        if (millisUntilFinished > 2000) {
            return;
        }
        boolean needCheck = RewardPresenter.isSkipTickPending(presenter);
        if (!needCheck) {
            return;
        }

        // The flag is cleared before sending, so later ticks in the last two seconds do not queue
        // another message.
        presenter.skipTickPending = false;
        Message msg = Logger.obtainMessage();
        msg.what = 2;
        CallDispatcher.sendDelayed(presenter.handler, msg, 1000);
    }

    @Override
    public void onFinish() {
        ReflectionUtils.cancel(presenter);
    }

}
