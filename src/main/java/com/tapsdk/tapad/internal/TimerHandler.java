/*
 * Handles the delayed message CountdownTask posts near the end of the countdown by lowering the
 * AdTimer's delay one second, floored at zero, and passing the new value to the listener's onTick.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TimerHandler extends Handler {

    final AdTimer adTimer;

    TimerHandler(AdTimer adTimer, Looper looper) {
        super(looper);
        this.adTimer = adTimer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AdTimer timer = getAdTimer(this);
        long delay;
        // Floors at zero: a delay of 1500 becomes 500, but 800 becomes 0 rather than -200.
        if (getDelay(timer) > 1000L) {
            delay = getDelay(getAdTimer(this)) - 1000L;
        } else {
            delay = 0L;
        }
        setDelay(timer, delay);
        // Reads the updated delay, so the listener sees the same value that formatTime would
        // round.
        getListener(getAdTimer(this)).onTick(getDelay(getAdTimer(this)));
    }

    public static AdTimer getAdTimer(Object paramObject) {
        return ((TimerHandler) paramObject).adTimer;
    }

    public static AdTimer.TimerCallback getListener(Object paramObject) {
        return AdTimer.getListener((AdTimer) paramObject);
    }

    public static long getDelay(Object paramObject) {
        return AdTimer.getDelay((AdTimer) paramObject);
    }

    public static long setDelay(Object paramObject, long paramLong) {
        return ((AdTimer) paramObject).delay = paramLong;
    }
}
