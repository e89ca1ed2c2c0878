/*
 * Handles passive click and show events for a feed ad, working on the FeedAdImpl it wraps. Both
 * handlers first read an integer flag from a shared data store and do nothing when it is 0. A
 * click gets an Activity from the ad's context, sends a report, then reloads the ad info through
 * its cache entry. It then either opens the interaction directly or sends an action to the ad's
 * DownloadPresenter, chosen by the current download state. The static accessors cast their Object
 * argument to FeedAdImpl or to this listener, so callers must pass those exact types.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.content.Context;

import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.LogWriter;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.PackageChecker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge.AdCacheEntry;
import com.tapsdk.tapad.internal.interaction.util.ActionDispatcher;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.core.CallbackRegistry;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.lang.ref.WeakReference;

class PassiveClickListener implements TapFeedAd.AdClickPassiveListener {
    /**
     * Encoded text read by offset, length and key through helper decoders. Offsets 0, 39 and 50
     * are read below, so moving entries breaks those reads.
     */
    private static final short[] ENCODED_STRINGS = {611, 630, 615, 625, 626, 626, 627, 630, 627, 584, 615, 630, 612, 612, 638,
            609, 626, 584, 633, 630, 611, 638, 609, 626, 584, 612, 610, 615, 615, 632, 613, 611, 584, 612, 608, 638,
            611, 628, 639, 1604, 1639, 1639, 1638, 22653, 21064, 1570, 25681, 22786, 22784, 22586, 2417, 2404, 2421,
            2403, 2400, 2400, 2401, 2404, 2401, 2394, 2421, 2404, 2422, 2422, 2412, 2419, 2400, 2394, 2411, 2404, 2417,
            2412, 2419, 2400, 2394, 2422, 2416, 2421, 2421, 2410, 2423, 2417, 2394, 2422, 2418, 2412, 2417, 2406, 2413};
    /**
     * Ad whose context, callbacks, listener and presenter every handler reads. It is set once in
     * the constructor.
     */
    final FeedAdImpl feedAd;

    PassiveClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void adCreativePassiveClick() {
        // The lookup falls back to a boxed 0, so a missing key turns off click handling just as an
        // explicit 0 does.
        if (CallDispatcher.toInt((Integer) LogWriter.get(CallDispatcher.getDataStore(), LogHelper2.getString(getEncodedShorts(), 0, 39, 535), Integer.class, ReflectiveDispatcher.boxInt(0))) == 0)
            return;
        // The context comes from a weak reference. When no Activity can be obtained from it, the
        // click is dropped below.
        Activity unwrap = ApiCallHelper.getActivity((Context) TapAdHelpers.unwrap(getContextRef(getFeedAd(this))));

        if (unwrap == null)
            return;

        // 上报信息
        AdInfo adInfo = getAdInfo(getFeedAd(this));
        if (adInfo == null)
            return;
        // Interaction info must exist before reporting. When it is null, the click ends and no
        // report is sent.
        InteractionInfo interactionInfo = ViewHelper.toInteractionInfo(getAdInfo(getFeedAd(this)));
        if (interactionInfo == null)
            return;
        // The report goes out before any click action, so it is sent even when a later branch
        // returns early.
        CallBridge.send(SafeApiCalls.getKey(), TapAdInvoker.toId(DownloadBridge.getAdId(getAdInfo(getFeedAd(this))), 0));

        // 点击处理逻辑
        AdCacheEntry cacheEntry = LogWriter.getCacheEntry(getFeedAd(this));
        // The ad info is replaced by the cache-applied version and the interaction info is rebuilt
        // from it. Every decision below uses this refreshed data, not the values checked above.
        adInfo = GuardedInvoker.applyCache(ApiBridge.getAdInfo(getFeedAd(this)), cacheEntry);
        interactionInfo = ViewHelper.toInteractionInfo(adInfo);
        int type = VideoViewHelper.getClickType(interactionInfo);

        // 交互类型不为 1 时直接打开，否则进入下载流程
        if (type != 1) {
            // Any type other than 1 opens the interaction and never touches the download
            // presenter.
            TapAdInvoker.open(unwrap, interactionInfo);
        } else {
            DownloadPresenter.DownloadState currentState = CompatBridge.getState(getDownloadPresenter(getFeedAd(this)));
            DownloadPresenter.DownloadState idleState = ObjectBridge.getDefaultState();
            // Only outside the default state, and only with material info present and the app
            // openable, is a direct app launch tried.
            if (currentState != idleState) {
                MaterialInfo materialInfo = CallHelper.getMaterialInfo(adInfo);
                // 满足条件时尝试直接唤起应用，失败时记录日志
                if (materialInfo != null && PackageChecker.canOpen(unwrap, ExperimentUtils.getExperimentId(TapAdCallBridge.getAdKey(adInfo)))) {
                    // The listener is told the app opened even when launched is false; only a
                    // failure is logged. The return means no download action follows, whatever the
                    // result.
                    boolean launched = TapAdInvoker.canLaunch(unwrap, ExperimentUtils.getExperimentId(TapAdCallBridge.getAdKey(adInfo)));
                    TapAppDownloadListener downloadListener = getDownloadListener(getFeedAd(this));
                    if (downloadListener != null) LogHelper.notifyAppOpened(getDownloadListener(getFeedAd(this)));
                    if (!launched) Logger.log(CompatBridge.getString(getEncodedShorts(), 39, 11, 1538));
                    return;
                }
            }
            // The type is read again through another helper from the rebuilt interaction info. If
            // it is 1, the ready callback is registered with the feed ad instead of driving the
            // presenter.
            type = ViewGroupHelper.getType(ViewHelper.toInteractionInfo(adInfo));
            if (type == 1) {
                FeedAdImpl.AdReadyCallback adReadyCallback = getAdReadyCallback(getFeedAd(this));
                if (adReadyCallback != null) CallbackRegistry.register(getAdReadyCallback(getFeedAd(this)), getFeedAd(this));
                return;
            }
            // Paused and pending states both resume. Without material info nothing is dispatched,
            // and the click does nothing further.
            if (currentState == ApiCallHelper.getPausedState() || currentState == ReflectiveDispatcher.getPendingState()) {
                MaterialInfo materialInfo = CallHelper.getMaterialInfo(adInfo);
                if (materialInfo != null) {
                    ActionDispatcher.dispatch(getDownloadPresenter(getFeedAd(this)), new DownloadPresenter.ResumeDownloadAction(adInfo));
                }
            } else if (currentState == ObjectBridge.getDefaultState()) {
                // In the default state, a plain ClickAction leaves the next step to the presenter.
                ActionDispatcher.dispatch(getDownloadPresenter(getFeedAd(this)), new DownloadPresenter.ClickAction());
            } else if (DownloadHelper.isAvailable(ReflectiveCalls.getTarget(unwrap, adInfo))) {
                TapAppDownloadListener downloadListener = getDownloadListener(getFeedAd(this));
                if (downloadListener != null) AdViewHelper.notifyInstallStart(getDownloadListener(getFeedAd(this)));
                ActionDispatcher.dispatch(getDownloadPresenter(getFeedAd(this)), new DownloadPresenter.InstallAction(adInfo));
            } else {
                // Every remaining state starts a new download.
                ActionDispatcher.dispatch(getDownloadPresenter(getFeedAd(this)), new DownloadPresenter.StartDownloadAction(adInfo));
            }
        }
    }

    @Override
    public void adPassiveShow() {
        // Same flag gate as the click handler, but with the key at offset 50; a missing key again
        // means no report.
        if (CallDispatcher.toInt((Integer) LogWriter.get(CallDispatcher.getDataStore(), SafeInvoker.getString(getEncodedShorts(), 50, 39, 2309), Integer.class, ReflectiveDispatcher.boxInt(0))) == 0)
            return;
        // The show report uses the ad key, where the click report uses the ad id.
        CallBridge.send(SafeApiCalls.getKey(), DownloadBridge.getAdKey(getAdInfo(getFeedAd(this))));
    }

    /**
     * Each accessor casts without a check, so passing any other object throws ClassCastException.
     */
    public static WeakReference getContextRef(Object t) {
        return FeedAdImpl.getContextRef((FeedAdImpl) t);
    }

    public static FeedAdImpl.AdReadyCallback getAdReadyCallback(Object t) {
        return FeedAdImpl.getAdReadyCallback((FeedAdImpl) t);
    }

    public static TapAppDownloadListener getDownloadListener(Object t) {
        return FeedAdImpl.getDownloadListener((FeedAdImpl) t);
    }

    public static DownloadPresenter getDownloadPresenter(Object t) {
        return FeedAdImpl.getDownloadPresenter((FeedAdImpl) t);
    }

    /**
     * Returns the shared array itself, so changes made by a caller affect every later decode.
     */
    public static short[] getEncodedShorts() {
        return ENCODED_STRINGS;
    }

    public static AdInfo getAdInfo(Object t) {
        return FeedAdImpl.getAdInfo((FeedAdImpl) t);
    }

    /**
     * Unwraps the listener passed in, which is why the handlers call it with this.
     */
    public static FeedAdImpl getFeedAd(Object t) {
        return ((PassiveClickListener) t).feedAd;
    }
}
