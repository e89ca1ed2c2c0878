/*
 * Turns okdownload callbacks for one task into messages on an ApkDownloader's handler and into
 * updates of that downloader's shared state. Only progress and taskEnd do real work: taskStart
 * just logs, and the connection, block and info callbacks are empty. progress reads the task's
 * breakpoint info, turns the byte count into a percentage of the total and sends it as a what=0
 * message. taskEnd clears the started flag and the counter, cancels any timer, then maps the end
 * cause to a what=-1 message whose arg1 holds a code, and pauses the task for both the listener
 * and the notification.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.TextDecoder;

import android.os.Message;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Download listener of {@link ApkDownloader}: logs the task state and forwards progress and the
 * end state to the downloader's handler.
 */
class DownloadCallbackAdapter extends DownloadListener4WithSpeed {
    // Encoded log texts, decoded by offset, length and key.
    private static final short[] ENCODED_TEXT = {590, 607, 580, 587, 608, 632, 609, 611, 608, 622, 619, 559, 635, 622, 636,
            612, 559, 635, 622, 636, 612, 604, 635, 622, 637, 635, 559, 618, 609, 619, 559, 609, 622, 610, 618, 562,
            559, 1963, 1978, 1953, 1966, 1925, 1949, 1924, 1926, 1925, 1931, 1934, 1994, 1978, 1976, 1957, 1965, 1976,
            1967, 1977, 1977, 1994, 1932, 1923, 1926, 1935, 1982, 1925, 1950, 1931, 1926, 1958, 1935, 1924, 1933, 1950,
            1922, 1994, 2007, 1994, 1997, 1934, 1944, 1951, 1951, 1928, 1923, 1945, 1954, 1931, 1931, 1950, 1928, 1945,
            1997, 2000, 1997, 3187, 3170, 3193, 3190, 3165, 3141, 3164, 3166, 3165, 3155, 3158, 3090, 3158, 3165, 3141,
            3164, 3166, 3165, 3155, 3158, 3090, 3138, 3136, 3165, 3157, 3136, 3159, 3137, 3137, 3090, 2780, 2777, 2777,
            2701, 2712, 2698, 2706, 2777, 2711, 2712, 2708, 2716, 2777, 2756, 2777, 694, 762, 767, 741, 738, 755, 760,
            755, 740, 694, 683, 694, 2277, 2292, 2287, 2272, 2251, 2259, 2250, 2248, 2251, 2245, 2240, 2180, 2256, 2245,
            2263, 2255, 2180, 2241, 2250, 2240, 2180, 2250, 2245, 2249, 2241, 2201, 2180, 1211, 1256, 1263, 1274, 1263,
            1278, 1211, 1190, 1211, 1691, 1737, 1758, 1754, 1751, 1784, 1754, 1742, 1736, 1758, 1691, 1670, 1691, 2628,
            2645, 2638, 2625, 2666, 2674, 2667, 2665, 2666, 2660, 2657, 2597, 2657, 2666, 2674, 2667, 2665, 2666, 2660,
            2657, 2597, 2659, 2660, 2668, 2665, 2597, 2656, 2679, 2679, 2666, 2679, 2597, 2623, 2597, 2597, 2667, 2656,
            2673, 2674, 2666, 2679, 2670, 2597, 2656, 2679, 2679, 2666, 2679, 390, 397, 412, 415, 391, 410, 387, 456,
            385, 411, 456, 396, 385, 411, 395, 391, 390, 390, 397, 395, 412, 397, 396};

    /**
     * The downloader whose handler, counter, started flag, timer, listener and notification both
     * callbacks read and write. It is set once by the constructor.
     */
    final ApkDownloader apkDownloader;

    DownloadCallbackAdapter(ApkDownloader downloader) {
        apkDownloader = downloader;
    }

    @Override
    public void taskStart(DownloadTask task) {
        // Logs only, so nothing in the downloader changes until a progress or end callback
        // arrives.
        Logger.d(TapAdInvoker.decode(ENCODED_TEXT, 0, 37, 527) + TapAdHelpers.getTaskName(task));
    }

    /**
     * Does nothing, so connection events never reach the handler.
     */
    @Override
    public void connectStart(
            DownloadTask task,
            int blockIndex,
            Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(
            DownloadTask task,
            int blockIndex,
            int responseCode,
            Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void progressBlock(
            DownloadTask task,
            int blockIndex,
            long contentLength,
            SpeedCalculator blockInfo) {
    }

    @Override
    public void progress(DownloadTask task, long increaseBytes, SpeedCalculator blockInfo) {
        // With no breakpoint info there is no total to divide by, so the method returns before
        // touching the counter or sending a message.
        BreakpointInfo breakpointInfo = AnimationUtils.getInfo(task);
        if (breakpointInfo == null) {
            return;
        }
        // Fetches the info a second time instead of reusing breakpointInfo; both calls are made
        // with the same task.
        long totalLength = TapAdCallBridge.getTotal(AnimationUtils.getInfo(task));
        Logger.d(TapAdCallBridge.decode(ENCODED_TEXT, 37, 39, 2026) + totalLength
                + TextDecoder.decode(ENCODED_TEXT, 76, 17, 2029) + increaseBytes);
        // Guards the percentage division below: a zero total would throw ArithmeticException, so
        // no progress message is sent in that case, nor for a download served without a length
        // (chunked), whose total is only what has been written so far.
        if (totalLength == 0 || ReflectionUtils.isChunked(breakpointInfo)) {
            return;
        }

        // Every reported progress resets the downloader's counter to zero; taskEnd resets it as
        // well.
        ApkDownloader.getCounter(apkDownloader).set(0);
        // Percentage of the total length.
        int progress = (int) ((increaseBytes * 100) / totalLength);

        // Obtaining the message from the handler sets it as the target, so sendMessage delivers it
        // on that handler's thread.
        Message message = Message.obtain(ApkDownloader.getHandler(apkDownloader));
        // A what of 0 marks a progress update; every message taskEnd builds uses -1.
        message.what = 0;
        // For example, 2,500,000 bytes of a 10,000,000 total gives 250,000,000 / 10,000,000 = 25.
        // The multiplication runs in long, so it cannot overflow int before the cast.
        message.arg1 = progress;
        ApkDownloader.getHandler(apkDownloader).sendMessage(message);

        // Runs after the message is queued, so the handler may see the percentage before or after
        // this update.
        ApkDownloader.updateProgress(apkDownloader);
        // Logs the percentage, the task name and a value read from the downloader's listener.
        Logger.d(BannerGate.decode(ENCODED_TEXT, 93, 30, 3122) + progress
                + CallDispatcher.decode(ENCODED_TEXT, 123, 15, 2809) + TapAdHelpers.getTaskName(task)
                + SafeInvoker.decode(ENCODED_TEXT, 138, 12, 662)
                + ExperimentUtils.getValue(ApkDownloader.getDownloadListener(apkDownloader)));
    }

    /**
     * Does nothing; per-block completion is not reported.
     */
    @Override
    public void blockEnd(
            DownloadTask task, int blockIndex, BlockInfo cause, SpeedCalculator info) {
    }

    /**
     * Does nothing; the breakpoint info is read again inside progress instead.
     */
    @Override
    public void infoReady(
            DownloadTask task,
            BreakpointInfo info,
            boolean fromBeginning,
            Listener4SpeedAssistExtend.Listener4SpeedModel info1) {
    }

    @Override
    public void taskEnd(
            DownloadTask task,
            EndCause cause,
            Exception realCause,
            SpeedCalculator info) {
        // When realCause is null, a fixed text is logged in place of an exception message.
        Logger.d(ObjectBridge.decode(ENCODED_TEXT, 150, 27, 2212) + TapAdHelpers.getTaskName(task)
                + DownloadBridge.decode(ENCODED_TEXT, 177, 9, 1179) + cause
                + TextDecoder.decode(ENCODED_TEXT, 186, 13, 1723)
                + (realCause == null ? TapAdCallDispatchKt.getNullText() : LogHelper2.getMessage(realCause)));
        // This reset and the ones below run for every end cause, before any branch can return.
        ApkDownloader.getStartedFlag(apkDownloader).set(false); // false 下载停止。
        ApkDownloader.getCounter(apkDownloader).set(0);
        // The timer can be null, in which case there is nothing to cancel.
        Timer timer = ApkDownloader.getTimer(apkDownloader);
        if (timer != null) {
            ApkDownloader.getTimer(apkDownloader).cancel();
        }

        // Obtained up front, but two branches below return without ever sending it.
        Message message = Message.obtain(ApkDownloader.getHandler(apkDownloader));

        // Causes are EndCause enum constants, so identity comparison is enough. Each branch
        // chooses the arg1 code: -1, 1, 3 or 4.
        if (cause == TapAdInvoker.endCause()) {
            message.what = -1;
            message.arg1 = -1;
        } else if (cause == ReflectiveCalls.endCause()) {
            // For this cause the downloader's context decides whether the stop is reported as a
            // failure with a code or handled below.
            boolean isRetryable = BannerGate.isRetryable(ApkDownloader.getContext(apkDownloader));
            if (!isRetryable) {
                Logger.d(ReflectiveCalls.decode(ENCODED_TEXT, 199, 48, 2565));
                message.what = -1;
                message.arg1 = 1;
                // Here obj holds a new exception rather than realCause. The early return skips the
                // shared send and pause at the end.
                message.obj = new RuntimeException(ExperimentUtils.decode(ENCODED_TEXT, 247, 23, 488));
                ApkDownloader.getHandler(apkDownloader).sendMessage(message);
                ApkDownloader.DownloadDelegateHolder.getInstance().pause(task,
                        ApkDownloader.getDownloadListener(apkDownloader));
                ApkDownloader.DownloadDelegateHolder.getInstance().pause(task,
                        ApkDownloader.getNotification(apkDownloader));
                return;
            }
            // When the APK is ready, the method returns with no message and no pause.
            boolean ready = ApkDownloader.isApkReady(apkDownloader);
            if (ready) {
                return;
            }
            message.what = -1;
            // Uses code 3, the same code as the final fallback branch.
            message.arg1 = 3;
        } else if (cause == TapAdHelpers.endCause()) {
            message.what = -1;
            message.arg1 = -1;
        } else if (cause == TapAdCallDispatchKt.endCause()) {
            // This cause is passed to reportDownloadResult; no handler message is sent and the
            // task is not paused here.
            ApkDownloader.reportDownloadResult(apkDownloader, task, cause, realCause);
            return;
        } else if (cause == ReflectiveAccessor.endCause()) {
            message.what = -1;
            // Code 4 is used only for this cause.
            message.arg1 = 4;
        } else {
            // Any cause not matched above falls back to code 3.
            message.what = -1;
            message.arg1 = 3;
        }
        // realCause may be null, so whoever handles the message must accept a null obj.
        message.obj = realCause;
        ApkDownloader.getHandler(apkDownloader).sendMessage(message);
        // Pauses twice: once for the downloader's listener and once for its notification.
        ApkDownloader.DownloadDelegateHolder.getInstance().pause(task,
                ApkDownloader.getDownloadListener(apkDownloader));
        ApkDownloader.DownloadDelegateHolder.getInstance().pause(task,
                ApkDownloader.getNotification(apkDownloader));
    }
}
