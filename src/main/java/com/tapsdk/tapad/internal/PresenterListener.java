/*
 * Receives download callbacks from an ApkDownloader and turns them into presenter updates.
 * Progress is stored on the DownloadPresenter and sent to each listener in its list. A failure
 * either hands the ad back to the presenter or resets the presenter and schedules a FailureReport.
 * A success moves the presenter's state, re-attaches its downloader and, when the ad key passes a
 * readiness check, schedules tracking through SuccessParamsProvider. Every read and write goes
 * through static accessors that run a small step loop and touch the object only when an outside
 * guard value passes; otherwise a read yields null or 0 and a write does nothing. Log text is
 * built from fixed slices of a short table passed to decode helpers.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.module.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.module.connect.intercept.FileFormatter;
import com.tapsdk.tapad.internal.state.DownloadStates;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.query.KeyChecks;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.params.ParamsProvider;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Forwards download progress, failure and completion to the presenter and its listeners.
class PresenterListener implements ApkDownloader.DownloadCallback {
    /**
     * Table sliced by offset and length for the decode helpers, each call with its own extra
     * number. The slices used are 0..11 in onProgress, 11..18 and 18..21 in onFailure, and 21..31
     * in onSuccess. Together they cover all 31 entries with no overlap, so changing a slice length
     * means shifting every slice after it.
     */
    private static final short[] encodedKeys = {2820, 2821, 2875, 2841, 2820, 2828, 2841, 2830, 2840, 2840, 2897, 1655, 1654, 1630, 1657, 1649, 1652, 1570, 1199, 1258, 1205, 2412, 2413, 2384, 2422, 2400, 2400, 2406, 2416, 2416, 2361};
    /**
     * Presenter whose state, progress, ad info and downloader each callback updates; it is read
     * only through getPresenter.
     */
    final DownloadPresenter presenter;
    /**
     * Task the ad is extracted from in every branch that needs the ad key or ad info; it is read
     * through getInstallAction.
     */
    final DownloadPresenter.Task listener;

    /**
     * Both references are stored as given, with no null check, so a null here surfaces later as a
     * failure inside the accessors that cast and dereference them.
     */
    PresenterListener(DownloadPresenter presenter, DownloadPresenter.Task listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    /**
     * Logs the progress, stores it on the presenter, then notifies every registered download
     * listener with the same value. The progress is written before the loop, so a listener that
     * reads the presenter's progress from inside its callback already sees the new value.
     */
    @Override
    public void onProgress(int progress) {
        StringBuilder sb = new StringBuilder();
        // The 11-entry prefix slice is decoded first, then the raw progress int is appended, so
        // the log line is prefix plus number, for example prefix followed by 42.
        TapAdCallBridge.appendText(sb, ObjectAccessors.decode(getEncodedKeys(), 0, 11, 2923));
        CallDispatcher.appendInt(sb, progress);
        Logger.log(AdViewHelper.toText(sb));
        setStatus(getPresenter(this), progress);
        // The listener list is fetched fresh on every progress event, not cached, so listeners
        // added or removed between events are picked up on the next call.
        Iterator it = TapAdUtils.iterator(getListeners(getPresenter(this)));
        while (ReflectAccessor.hasNext(it)) {
            // Each element is cast to DownloadListener and receives the same progress value, in
            // list order.
            DownloadBridge.notifyProgress((DownloadPresenter.DownloadListener) SafeInvokers.nextElement(it), progress);
        }
    }

    /**
     * Response codes 0 and 3 (a failed APK check, an error while online) only hand the ad back to
     * the presenter, which tells the failure, and return, leaving the downloader and tracking
     * untouched. Any other code (a stop: cancelled, no network, no room, busy) resets the presenter
     * to the starting state, re-attaches its downloader, clears the ad's key and schedules failure
     * tracking.
     */
    @Override
    public void onFailure(int responseCode, Exception exception) {
        // Holds either the exception's error value or the empty value, so the report line always
        // gets a third part, even when no exception is passed.
        Object detail;
        StringBuilder sb = new StringBuilder();
        // The message is built as prefix slice 11..18, the response code, separator slice 18..21,
        // then the detail. For code 2 with a null exception that gives prefix, 2, separator, empty
        // value.
        TapAdCallBridge.appendText(sb, ReflectAccessor.decode(getEncodedKeys(), 11, 7, 1560));
        CallDispatcher.appendInt(sb, responseCode);
        TapAdCallBridge.appendText(sb, ObjectAccessors.decode(getEncodedKeys(), 18, 3, 1167));
        if (exception != null) {
            detail = AnimationUtils.errorValue(exception);
        } else {
            detail = TapAdCallDispatchKt.emptyValue();
        }
        GuardedInvoker.appendValue(sb, detail);
        // Failures go through AdViewHelper.report, while progress and success use Logger.log, so
        // failure lines take a different output path from the other two callbacks.
        AdViewHelper.report(AdViewHelper.toText(sb));
        // Codes 3 and 0 take identical early-return paths. Any new failure code has to be listed
        // here, or it falls through to the reset below.
        if (responseCode == 3) {
            // The ad comes from this callback's Task, not from the presenter, and is set on the
            // presenter; the state, downloader and ad key are left as they were.
            applyAdInfo(getPresenter(this), AnimationUtils.extractAd(getInstallAction(this)));
            return;
        }
        if (responseCode == 0) {
            applyAdInfo(getPresenter(this), AnimationUtils.extractAd(getInstallAction(this)));
            return;
        }
        // The presenter is fetched once into a local so that getState and transitionState act on
        // the same object within this call.
        DownloadPresenter presenter = getPresenter(this);
        // Passes both the current state and the target state, so changeState can see what it is
        // moving from.
        transitionState(presenter, getState(presenter), DownloadStates.startingState());
        // The downloader is re-attached only after the state reset, so attach runs against a
        // presenter already in the starting state.
        CompatBridge.attach(getDownloader(getPresenter(this)));
        // Clears the ad key obtained through the Task. onSuccess later checks the same key with
        // KeyChecks.isReady before tracking.
        CallBridge.clear(CallDispatcher.keyOf(AnimationUtils.extractAd(getInstallAction(this))));
        // Scheduling comes last, after the reset, attach and key clear, so anything the report
        // reads at run time already sees them applied. The report is given this listener, the raw
        // code and the possibly null exception.
        GuardedInvokers.schedule(SafeInvoker.describe(ReflectiveDispatcher.getExecutor(), 268435470), new FailureReport(this, responseCode, exception));
    }

    /**
     * Logs the finished file, moves the presenter's state, re-attaches its downloader and, when
     * the ad key passes its check, schedules success tracking. The file is used only to build the
     * log line and is not handed to the presenter here.
     */
    @Override
    public void onSuccess(File file) {
        StringBuilder sb = new StringBuilder();
        // Slice 21..31 is the prefix; FileFormatter.format supplies the file part, so the line
        // reads prefix then formatted file.
        TapAdCallBridge.appendText(sb, SafeInvoker.decode(getEncodedKeys(), 21, 10, 2307));
        TapAdCallBridge.appendText(sb, FileFormatter.format(file));
        Logger.log(AdViewHelper.toText(sb));
        DownloadPresenter presenter = getPresenter(this);
        // Success does not branch before changing state: the presenter is asked to move from its
        // current state to TapAdFlags.downloadingState() whatever that current state is.
        transitionState(presenter, getState(presenter), TapAdFlags.downloadingState());
        CompatBridge.attach(getDownloader(getPresenter(this)));
        // Tracking is gated on KeyChecks.isReady for the ad key taken through the Task, extractAd
        // and keyOf chain also used in onFailure. A key that fails the check is neither reported
        // nor marked.
        if (KeyChecks.isReady(CallDispatcher.keyOf(AnimationUtils.extractAd(getInstallAction(this))))) {
            // Uses the same executor description value as the failure report in onFailure; the
            // provider keeps only this listener and reaches the ad through it when toMap runs.
            GuardedInvokers.schedule(SafeInvoker.describe(ReflectiveDispatcher.getExecutor(), 268435470), new SuccessParamsProvider(this));
            // Marked only after the provider is scheduled; moving this above the schedule would
            // mark a key that never gets a report if scheduling throws.
            ReflectAccessor.markTracked(CallDispatcher.keyOf(AnimationUtils.extractAd(getInstallAction(this))));
        }
    }

    // Each accessor below only does its work when its guard check passes; otherwise it yields the default value.
    public static int setStatus(Object obj, int value) {
        // Every accessor shares this step loop. The step starts at 1616 and each pass XORs it with
        // 0x661 (1633), so the first case hit is 1616 ^ 1633 = 49, the guard check. A pass sets
        // 1709, and 1709 ^ 1633 = 204 does the real work. A fail breaks to the fallback, which
        // sets 1678, and 1678 ^ 1633 = 239 yields the default.
        int guard = StringDecryptor.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                int result;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        // A pass here requires guard >= 0. The method then returns the value just
                        // assigned; on a fail it returns 0 and the presenter's progress is not
                        // written.
                        if (guard >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The chained assignment writes the progress field and returns the same
                        // value, so on a pass the caller gets back exactly the progress it passed
                        // in.
                        result = ((DownloadPresenter) obj).progress = value;
                        break;
                    case 239:
                        {
                            result = 0;
                            // Starting at 1740, XOR with 0x6dd (1757) gives 17, which sets 1771,
                            // and 1771 ^ 1757 = 54 returns the default. The inner loop therefore
                            // exits after two passes.
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            // Reached only from the fallback label; 1678 XOR 0x661 sends the next pass to case
            // 239, the default branch.
            step = 1678;
        }
    }

    /**
     * Uses StringDecryptor.guard and passes when the guard is zero or more. The state comes from
     * DownloadPresenter.currentState; on a fail it is null, and callers pass that null straight
     * into transitionState as the from-state.
     */
    public static DownloadPresenter.DownloadState getState(Object obj) {
        int guard = StringDecryptor.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                DownloadPresenter.DownloadState downloadState;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        downloadState = DownloadPresenter.currentState((DownloadPresenter) obj);
                        break;
                    case 239:
                        {
                            downloadState = null;
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return downloadState;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return downloadState;
            }
            step = 1678;
        }
    }

    /**
     * Guard comes from DownloadHelper and passes only when it is zero or less, the reverse of most
     * accessors here. On a pass it returns the listener field, otherwise null, which then goes
     * into AnimationUtils.extractAd.
     */
    public static DownloadPresenter.Task getInstallAction(Object obj) {
        int guard = DownloadHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                DownloadPresenter.Task installAction;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        installAction = ((PresenterListener) obj).listener;
                        break;
                    case 239:
                        {
                            installAction = null;
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return installAction;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return installAction;
            }
            step = 1678;
        }
    }

    /**
     * Uses ExperimentUtils.guard and passes when the guard is zero or more. On a fail setAdInfo is
     * skipped with no signal to the caller, so the early-return paths in onFailure can end without
     * the ad being set.
     */
    public static void applyAdInfo(Object obj, Object obj2) {
        int guard = ExperimentUtils.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        DownloadPresenter.setAdInfo((DownloadPresenter) obj, (AdInfo) obj2);
                        break;
                    case 239:
                        {
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Uses CallBridge.guard and passes when the guard is zero or more. Every callback starts from
     * this read, and a fail returns null, which is then handed to the other accessors as their
     * target.
     */
    public static DownloadPresenter getPresenter(Object obj) {
        int guard = CallBridge.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                DownloadPresenter downloadPresenter;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        downloadPresenter = ((PresenterListener) obj).presenter;
                        break;
                    case 239:
                        {
                            downloadPresenter = null;
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return downloadPresenter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return downloadPresenter;
            }
            step = 1678;
        }
    }

    /**
     * Uses VideoViewHelper.guard and passes when the guard is zero or more. It forwards presenter,
     * from-state and to-state to DownloadPresenter.changeState in that order; on a fail no state
     * change happens.
     */
    public static void transitionState(Object obj, Object obj2, Object obj3) {
        int guard = VideoViewHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        DownloadPresenter.changeState((DownloadPresenter) obj, (DownloadPresenter.DownloadState) obj2, (DownloadPresenter.DownloadState) obj3);
                        break;
                    case 239:
                        {
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Guard comes from TapAdFlags and passes only when it is strictly negative, so a zero guard
     * yields null instead of the presenter's listener list.
     */
    public static List getListeners(Object obj) {
        int guard = TapAdFlags.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                List list;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        list = DownloadPresenter.listeners((DownloadPresenter) obj);
                        break;
                    case 239:
                        {
                            list = null;
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return list;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return list;
            }
            step = 1678;
        }
    }

    /**
     * Uses TapAdBridge.guard and passes only when the guard is zero or less. It returns the outer
     * table on a pass and null on a fail, and the decode helpers then receive that null together
     * with their slice bounds.
     */
    public static short[] getEncodedKeys() {
        int guard = TapAdBridge.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                short[] keys;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        keys = encodedKeys;
                        break;
                    case 239:
                        {
                            keys = null;
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return keys;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return keys;
            }
            step = 1678;
        }
    }

    /**
     * Uses GuardedInvokers.guard and passes only when the guard is strictly negative. On a pass
     * the downloader comes from DownloadPresenter.downloader; on a fail CompatBridge.attach is
     * handed null.
     */
    public static ApkDownloader getDownloader(Object obj) {
        int guard = GuardedInvokers.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                ApkDownloader apkDownloader;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        apkDownloader = DownloadPresenter.downloader((DownloadPresenter) obj);
                        break;
                    case 239:
                        {
                            apkDownloader = null;
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return apkDownloader;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return apkDownloader;
            }
            step = 1678;
        }
    }

    // Supplies the tracking parameters sent after a successful download.
    static class SuccessParamsProvider implements ParamsProvider {
        /**
         * Table for the map entries, sliced as 0..4, 4..5, 5..8, 8..36, 36..44 and 44..52.
         * Together these cover all 52 entries with no overlap; it is separate from the outer
         * class's table of the same name.
         */
        private static final short[] encodedKeys = {1813, 1817, 1810, 1811, 1756, 2972, 2946, 2966, 3284, 3282, 3268, 3268, 3266, 3284, 3284, 3207, 3270, 3265, 3283, 3266, 3285, 3207, 3267, 3272, 3280, 3273, 3275, 3272, 3270, 3267, 3207, 3270, 3264, 3270, 3278, 3273, 3186, 3185, 3168, 3170, 3172, 3166, 3176, 3173, 1024, 1030, 1045, 1047, 1055, 1067, 1053, 1040};
        /**
         * Listener the provider was created from; toMap reaches the Task and ad only through this
         * reference, not through its own copy.
         */
        final PresenterListener outer;

        /**
         * Only the outer listener is kept, so the ad is looked up when toMap runs, not when the
         * provider is scheduled.
         */
        SuccessParamsProvider(PresenterListener outer) {
            this.outer = outer;
        }

        /**
         * Uses LogHelper2.guard and passes only when the guard is strictly negative. It returns
         * this nested class's table, not the outer one, or null on a fail.
         */
        public static short[] getEncodedKeys() {
            int guard = LogHelper2.guard();
            int step = 1616;
            while (true) {
                step ^= 0x661;
                fallback: {
                    short[] keys;
                    switch (step) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard < 0) {
                                step = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            keys = encodedKeys;
                            break;
                        case 239:
                            {
                                keys = null;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:
                                            innerStep = 1771;
                                            continue;
                                        case 54:
                                            return keys;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return keys;
                }
                step = 1678;
            }
        }

        /**
         * Same body as the outer getInstallAction but guarded by TapAdFlags, passing only when the
         * guard is strictly negative instead of zero or less. The two are not interchangeable when
         * the guard is exactly zero.
         */
        public static DownloadPresenter.Task getInstallAction(Object obj) {
            int guard = TapAdFlags.guard();
            int step = 1616;
            while (true) {
                step ^= 0x661;
                fallback: {
                    DownloadPresenter.Task installAction;
                    switch (step) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard < 0) {
                                step = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            installAction = ((PresenterListener) obj).listener;
                            break;
                        case 239:
                            {
                                installAction = null;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:
                                            innerStep = 1771;
                                            continue;
                                        case 54:
                                            return installAction;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return installAction;
                }
                step = 1678;
            }
        }

        /**
         * Uses VideoViewHelper.guard and passes only when the guard is strictly positive. A zero
         * or negative guard yields null, and toMap then passes that null on to getInstallAction.
         */
        public static PresenterListener getOuterListener(Object obj) {
            int guard = VideoViewHelper.guard();
            int step = 1616;
            while (true) {
                step ^= 0x661;
                fallback: {
                    PresenterListener presenterListener;
                    switch (step) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard > 0) {
                                step = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            presenterListener = ((SuccessParamsProvider) obj).outer;
                            break;
                        case 239:
                            {
                                presenterListener = null;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:
                                            innerStep = 1771;
                                            continue;
                                        case 54:
                                            return presenterListener;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return presenterListener;
                }
                step = 1678;
            }
        }

        /**
         * Builds the tracking map by walking a chain of states, each case doing one step and
         * naming the next state. The steps are: reach the outer listener and its Task, extract the
         * ad, read its id and key, decode labels from the table, join the id and a label in a
         * StringBuilder, and put four entries into the map. It returns the map when the final
         * state is reached.
         */
        @Override
        public Map<String, String> toMap() throws Exception {
            // Every working variable starts as null so each case can assign it on its own; a case
            // that reads one before the state that fills it has run sees null, so the chain order
            // matters.
            Long adId = null;
            // Entry state string; AdViewHelper.stateOf turns it into one of the case numbers
            // below, and every case replaces it with the string for the next step.
            String state = "\u06e1\u06df\u06e2";
            AdInfo adInfo = null;
            DownloadPresenter.Task installAction = null;
            PresenterListener presenterListener = null;
            StringBuilder sb = null;
            String first = null;
            String second = null;
            short[] keys = null;
            HashMap<String, String> hashMap = null;
            // Steps through the parameter building in the order given by the state strings.
            while (true) {
                // Dispatch depends only on the number stateOf returns; a string that maps to no
                // listed case falls to the default branch.
                switch (AdViewHelper.stateOf(state)) {
                    case 56381:
                        // Sets the second slot to the empty value, which a later put or append
                        // then uses as its text.
                        second = TapAdCallDispatchKt.emptyValue();
                        state = "\u06e7\u06e3\u06e1";
                        continue;
                    case 56479:
                        // The outer listener is fetched at two separate states; each is followed
                        // by its own getInstallAction call, so both paths reach the Task the same
                        // way.
                        presenterListener = getOuterListener(this);
                        state = "\u06e1\u06e7\u06e2";
                        continue;
                    case 56482:
                        // Extracts the ad from the Task just read; a null Task from a failed guard
                        // is passed on unchanged.
                        adInfo = AnimationUtils.extractAd(installAction);
                        state = "\u06e4\u06df\u06e0";
                        continue;
                    case 1746751:
                        // Decodes the last table slice, 44..52, into the first slot.
                        first = ReflectionUtils.decode(keys, 44, 8, 1140);
                        state = "\u06e6\u06e7\u06e3";
                        continue;
                    case 1746907:
                        sb = new StringBuilder();
                        state = "\u06e5\u06e4";
                        continue;
                    case 1747873:
                        presenterListener = getOuterListener(this);
                        state = "\u06e6\u06e1\u06e2";
                        continue;
                    case 1748612:
                        hashMap = new HashMap<>();
                        state = "\u06e7\u06e7\u06e1";
                        continue;
                    case 1748614:
                        // Decodes the longest slice, 8..36, 28 entries, into the first slot.
                        first = SafeInvoker.decode(keys, 8, 28, 3239);
                        state = "\u06e1\u06e6\u06e4";
                        continue;
                    case 1748831:
                        PopupHelper.put(hashMap, second, first);
                        state = "\u06df\u06e6\u06e2";
                        continue;
                    case 1748860:
                        installAction = getInstallAction(presenterListener);
                        state = "\u06e5\u06e7";
                        continue;
                    case 1751493:
                        // Reads the ad's id as a boxed Long; it is appended to the builder below,
                        // so a null id reaches GuardedInvoker.appendValue as null.
                        adId = TapAdCallDispatchKt.idOf(adInfo);
                        state = "\u06e4\u06e6\u06e6";
                        continue;
                    case 1751678:
                        keys = getEncodedKeys();
                        state = "\u06e8\u06e1\u06e7";
                        continue;
                    case 1751716:
                        // Puts the id into the builder; a later state appends the second slot and
                        // then turns the builder into text in the first slot.
                        GuardedInvoker.appendValue(sb, adId);
                        state = "\u06e2\u06df";
                        continue;
                    case 1751776:
                        // The only exit besides an exception: the map is returned once the chain
                        // reaches this state, holding whatever entries the earlier put states
                        // added.
                        return hashMap;
                    case 1752455:
                        // Uses the ad key, the same value onSuccess checked with KeyChecks.isReady
                        // before scheduling this provider.
                        second = CallDispatcher.keyOf(adInfo);
                        state = "\u06e5\u06e2\u06e2";
                        continue;
                    case 1752517:
                        keys = getEncodedKeys();
                        state = "\u06e1\u06df\u06e4";
                        continue;
                    case 1752549:
                        keys = getEncodedKeys();
                        state = "\u06df\u06e1\u06e1";
                        continue;
                    case 1752586:
                        // Decodes slice 0..4 into the second slot.
                        second = ApiCallHelper.decode(keys, 0, 4, 1910);
                        state = "\u06e4\u06e5\u06df";
                        continue;
                    case 1753479:
                        installAction = getInstallAction(presenterListener);
                        state = "\u06e6\u06e6";
                        continue;
                    case 1753515:
                        // Decodes slice 36..44 into the second slot.
                        second = CompatBridge.decode(keys, 36, 8, 3073);
                        state = "\u06e8\u06df\u06e6";
                        continue;
                    case 1753601:
                        keys = getEncodedKeys();
                        state = "\u06e7\u06e3\u06e4";
                        continue;
                    case 1753666:
                        PopupHelper.put(hashMap, first, second);
                        state = "\u06e4\u06e8\u06e4";
                        continue;
                    case 1754476:
                        keys = getEncodedKeys();
                        state = "\u06e6\u06e2\u06e7";
                        continue;
                    case 1754501:
                        TapAdCallBridge.appendText(sb, second);
                        state = "\u06e8\u06e2\u06e0";
                        continue;
                    case 1754504:
                        // Decodes slice 5..8 into the second slot.
                        second = BannerGate.decode(keys, 5, 3, 3057);
                        state = "\u06e5\u06e1\u06e1";
                        continue;
                    case 1754600:
                        PopupHelper.put(hashMap, second, first);
                        state = "\u06e6\u06e5\u06e0";
                        continue;
                    case 1754625:
                        keys = getEncodedKeys();
                        state = "\u06e5\u06e3\u06e8";
                        continue;
                    case 1755343:
                        PopupHelper.put(hashMap, second, first);
                        state = "\u06e0\u06e6\u06e7";
                        continue;
                    case 1755406:
                        // Decodes the single entry at offset 4 into the first slot.
                        first = LogHelper.decode(keys, 4, 1, 1772);
                        state = "\u06e7\u06e6\u06e7";
                        continue;
                    case 1755430:
                        // Turns the builder, holding the id and the appended text, into the first
                        // slot for a later put.
                        first = AdViewHelper.toText(sb);
                        state = "\u06e7\u06e2\u06e7";
                        continue;
                    default:
                        // Any unlisted state number re-extracts the ad from the current Task and
                        // moves to a fixed next state, so stray strings rejoin the chain instead
                        // of looping forever.
                        adInfo = AnimationUtils.extractAd(installAction);
                        state = "\u06e5\u06df\u06e1";
                        continue;
                }
            }
        }
    }
}
