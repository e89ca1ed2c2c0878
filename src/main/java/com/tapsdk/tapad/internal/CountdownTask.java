/*
 * Drives the countdown for one AdTimer and mirrors its progress into that timer's shared fields.
 * Each tick stores the remaining time minus one second as the display delay and forwards the raw
 * value to the listener. At 2.5 seconds left it sends one tracking report built from the ad's
 * track info, and at 2 seconds left it posts one delayed message so TimerHandler can supply a
 * further tick. On finish the delay is set to zero and the listener is handed to DownloadBridge.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.HashMap;

class CountdownTask extends CountDownTimer {
    private static final short[] encodedShorts = new short[]{
            2280,
            2297,
            2302,
            2285,
            2296,
            2277,
            2275,
            2274
    };

    /**
     * AdTimer whose delay, flags and handler this task updates; a later task created by the same
     * AdTimer sees the same flags.
     */
    final AdTimer outer;
    final AdInfo info;

    CountdownTask(AdTimer outer, long millisInFuture, long countDownInterval, AdInfo info) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stores one second less than the remaining time: at 5999 ms left delay becomes 4999,
        // which formatTime shows as 5.
        setDelay(getOuter(this), millisUntilFinished - 1000L);
        getListener(getOuter(this)).onTick(millisUntilFinished);
        // report once when 2.5 seconds are left
        if (millisUntilFinished <= 2500L) {
            // finished acts as a one-shot guard, so only the first tick at or below 2500 ms sends
            // the report.
            if (!isFinished(getOuter(this))) {
                setFinished(getOuter(this), true);
                HashMap hashMap = new HashMap();
                // The report carries the threshold 2500 as a string under a decoded key.
                String value = String.valueOf(2500);
                PopupHelper.putEntry(hashMap, TapAdHelpers.decode(getEncodedShorts(), 0, 8, 2188), value);
                Reporter.getInstance().trackAllWithParams(DownloadBridge.getTrackInfo(getInfo(this)), hashMap);
            }
        }
        // hand one further tick to the handler a second later
        if (millisUntilFinished <= 2000L) {
            // active makes this a one-shot post; the message goes to the AdTimer's handler, which
            // lowers delay by another second.
            if (isActive(getOuter(this))) {
                setActive(getOuter(this), false);
                Message message = Message.obtain();
                getHandler(getOuter(this)).sendMessageDelayed(message, 1000L);
            }
        }
    }

    @Override
    public void onFinish() {
        // Zero so that formatTime shows 0 once the countdown has ended.
        setDelay(getOuter(this), 0L);
        AdTimer.TimerCallback listener = getListener(getOuter(this));
        DownloadBridge.notifyFinish(listener);
    }

    /**
     * The setters assign AdTimer's package-private fields directly and return the assigned value.
     */
    public static boolean setFinished(Object paramObject, boolean paramBoolean) {
        return ((AdTimer) paramObject).finished = paramBoolean;
    }

    public static AdTimer.TimerCallback getListener(Object paramObject) {
        return AdTimer.getListener((AdTimer) paramObject);
    }

    public static boolean isFinished(Object paramObject) {
        return AdTimer.isFinished((AdTimer) paramObject);
    }

    public static boolean isActive(Object paramObject) {
        return AdTimer.isActive((AdTimer) paramObject);
    }

    public static Handler getHandler(Object paramObject) {
        return ((AdTimer) paramObject).handler;
    }

    public static long setDelay(Object paramObject, long paramLong) {
        return ((AdTimer) paramObject).delay = paramLong;
    }

    public static boolean setActive(Object paramObject, boolean paramBoolean) {
        return ((AdTimer) paramObject).active = paramBoolean;
    }

    /**
     * These two read this task's own fields, unlike the other helpers, which read the AdTimer.
     */
    public static AdInfo getInfo(Object paramObject) {
        return ((CountdownTask) paramObject).info;
    }

    public static AdTimer getOuter(Object paramObject) {
        return ((CountdownTask) paramObject).outer;
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }
}
