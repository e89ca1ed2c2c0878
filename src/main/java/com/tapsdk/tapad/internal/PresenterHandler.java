/*
 * Handles the delayed messages that the two countdown timers send near their end. Each message
 * lowers one of the presenter's countdowns by one second, or sets it to 100 ms when a second or
 * less is left, and passes the new value to the presenter's listener. Any other message code is
 * ignored.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;

/**
 * A handler that takes one more second off one of the presenter's
 * countdowns and passes the new value to the presenter's listener.
 * Message 1 handles the reward countdown, message 2 the skip countdown.
 */
class PresenterHandler extends Handler {

    final RewardPresenter presenter;

    /**
     * The looper passed in decides which thread runs handleMessage.
     */
    PresenterHandler(RewardPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = GuardedInvoker.getWhat(msg);
        // Kept when a second or less remains: 800 ms left gives 100, and 1500 ms left gives 500.
        long sub = 100;
        if (what == 1) {
            long remaining = RewardPresenter.getRewardCountdownMillis(presenter);
            if (remaining > 1000) {
                sub = RewardPresenter.getRewardCountdownMillis(presenter) - 1000;
            }
            presenter.rewardCountdownMillis = sub;
            CallDispatcher.postDelayed(RewardPresenter.getListener(presenter),
                    RewardPresenter.getRewardCountdownMillis(presenter));
        } else if (what == 2) {
            long elapsed = RewardPresenter.getSkipCountdownMillis(presenter);
            if (elapsed > 1000) {
                sub = RewardPresenter.getSkipCountdownMillis(presenter) - 1000;
            }
            presenter.skipCountdownMillis = sub;
            DownloadBridge.postDelayed(RewardPresenter.getListener(presenter),
                    RewardPresenter.getSkipCountdownMillis(presenter));
        }
    }
}
