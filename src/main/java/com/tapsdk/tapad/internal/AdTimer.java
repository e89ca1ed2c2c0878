/*
 * Runs a six-second ad countdown and exposes its state to the helper classes in this package. An
 * AdInfoEvent starts a CountdownTask that counts down from the stored delay in one-second steps,
 * and a CancelEvent cancels it. CountdownTask and TimerHandler write the shared delay, finished
 * and active fields, and both pass remaining time to the TimerCallback. formatTime reads delay to
 * build the display text, and static accessors taking Object let those helpers reach the private
 * fields.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.strings.codec.TextDecoder;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

public class AdTimer {
    private static final short[] encodedShorts = new short[]{
            2616,
            29642
    };
    /**
     * Non-null only between startTimer and cancel; startTimer checks it, so a second AdInfoEvent
     * does not start a second countdown.
     */
    private CountDownTimer timer;
    /**
     * Set by CountdownTask once the 2.5-second report is sent and never reset here, so a restarted
     * countdown does not report again.
     */
    boolean finished = false;
    /**
     * Cleared by CountdownTask when it posts its delayed message to the handler, so that message
     * is posted at most once per AdTimer.
     */
    boolean active = true;
    final Handler handler;
    /**
     * Milliseconds left to show; starts at 6000 and is afterwards lowered only by CountdownTask
     * and TimerHandler.
     */
    long delay;

    private final TimerCallback listener;

    public AdTimer(TimerCallback listener) {
        Looper looper = VideoViewHelper.currentLooper();
        // Messages posted by CountdownTask are handled on this looper, so the extra tick from
        // TimerHandler reaches the listener on that looper's thread.
        handler = new TimerHandler(this, looper);
        this.listener = listener;
        delay = 6 * 1000;
    }

    private void startTimer(AdInfo info) {
        if (getTimer(this) == null) {
            // Counts from the current delay rather than 6000, so a start after a cancel resumes
            // from the last stored value.
            timer = new CountdownTask(this, getDelay(this), 1000L, info);
            timer.start();
        }
    }

    private void stop() {
        AdTimer.callCancel(this);
    }

    private void cancel() {
        CountDownTimer current = getTimer(this);
        while (current != null) {
            current.cancel();
            // Clearing the reference lets a later startTimer create a new task; delay and the
            // flags keep their values.
            timer = null;
            return;
        }
    }

    public String formatTime() {
        StringBuilder sb = new StringBuilder();
        // remaining delay rounded up to whole seconds
        CallDispatcher.appendNumber(sb, (int) Math.ceil(getDelay(this) * 1.0f / 1000.0f));
        // Appends a fixed decoded suffix after the number; with delay 4999 the number part is
        // ceil(4.999) = 5.
        sb.append(TextDecoder.decode(getEncodedShorts(), 0, 2, 2584));
        return sb.toString();
    }

    /**
     * Dispatches on the event's runtime type; events that are neither AdInfoEvent nor CancelEvent
     * are ignored.
     */
    public void onEvent(Action event) {
        if (event instanceof AdInfoEvent) {
            callStartTimer(this, LogHelper.getAdInfo((AdInfoEvent) event));
            return;
        }
        if (event instanceof CancelEvent) {
            callStop(this);
        }
    }

    /**
     * onTick receives either the raw CountDownTimer value or the handler's decremented delay,
     * depending on which class calls it.
     */
    public interface TimerCallback {
        void onTick(long millis);

        void onFinish();

        void onError(int statusCode, String errorMsg);
    }

    public static class AdInfoEvent extends Action {

        public AdInfo info;

        public AdInfoEvent(AdInfo info) {
            this.info = info;
        }
    }

    /**
     * Each static accessor casts its argument to AdTimer and throws ClassCastException for any
     * other type.
     */
    public static TimerCallback getListener(Object paramObject) {
        return ((AdTimer) paramObject).listener;
    }

    public static boolean isFinished(Object paramObject) {
        return ((AdTimer) paramObject).finished;
    }

    public static boolean isActive(Object paramObject) {
        return ((AdTimer) paramObject).active;
    }

    public static void callStop(Object paramObject) {
        ((AdTimer) paramObject).stop();
    }

    public static void callCancel(Object paramObject) {
        ((AdTimer) paramObject).cancel();
    }

    public static void callStartTimer(Object paramObject1, Object paramObject2) {
        ((AdTimer) paramObject1).startTimer((AdInfo) paramObject2);
    }

    public static CountDownTimer getTimer(Object paramObject) {
        return ((AdTimer) paramObject).timer;
    }

    public static long getDelay(Object paramObject) {
        return ((AdTimer) paramObject).delay;
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }
}
