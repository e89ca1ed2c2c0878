/*
 * Handles a click on a feed ad by choosing one outcome from the ad's video state, download
 * presenter state, package checks and download count. The outcomes are calling
 * TapAdInvoker.install, reporting the click through the ready callback, or attaching one of four
 * DownloadPresenter actions to the feed ad's presenter. Ad data, presenter, callbacks and
 * listeners are all read from the shared FeedAdImpl through its static readers. Whichever branch
 * runs, the interaction listener is notified last. Static accessors read the same fields from an
 * object passed in untyped.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.dispatch.calls.PackageChecker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.callback.ListenerNotifier;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.calls.RequestKeys;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

/**
 * Built around one feed ad, its interaction listener and a view, all final, so every click reads
 * the same three.
 */
class AdClickListener implements View.OnClickListener {
    final FeedAdImpl feedAdImpl;
    final TapFeedAd.AdInteractionListener interactionListener;
    /**
     * The view reported to the interaction listener; it can differ from the clicked view that
     * onClick receives.
     */
    final View view;

    AdClickListener(FeedAdImpl feedAdImpl, TapFeedAd.AdInteractionListener listener, View view) {
        this.feedAdImpl = feedAdImpl;
        this.interactionListener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The activity comes from the clicked view's context, not from the stored view.
        Activity activity = ApiCallHelper.findActivity(ObjectAccessors.getContext(v));
        // Every path through this block ends by notifying the interaction listener below.
        click:
        {
            // Without an activity no ad handling runs, but the listener is still notified.
            if (activity == null) break click;

            AdInfo adInfo = FeedAdImpl.readAdInfo(feedAdImpl);
            if (adInfo == null) break click;

            InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(FeedAdImpl.readAdInfo(feedAdImpl));
            if (interactionInfo == null) break click;

            // Only video state 1 goes on to the download handling; any other value hands the
            // interaction info to install and stops.
            if (VideoViewHelper.getVideoState(ViewHelper.getInteractionInfo(FeedAdImpl.readAdInfo(feedAdImpl))) != 1) {
                TapAdInvoker.install(activity, ViewHelper.getInteractionInfo(FeedAdImpl.readAdInfo(feedAdImpl)));
                break click;
            }

            // Dispatched before the presenter state is read, so it runs on every click that
            // reaches the download handling.
            CallBridge.dispatch(RequestKeys.getRequestKey(), DownloadBridge.getTaskKey(FeedAdImpl.readAdInfo(feedAdImpl)));
            DownloadPresenter.DownloadState presenterState = CompatBridge.resolveState(FeedAdImpl.readDownloadPresenter(feedAdImpl));
            DownloadPresenter.DownloadState currentState = ObjectBridge.getCurrentState();

            // When the states differ, material info exists and the package can be opened, handling
            // ends here with no presenter action. If either of the last two checks fails, control
            // falls through.
            if (presenterState != currentState) {
                MaterialInfo materialInfo = CallHelper.getMaterialInfo(FeedAdImpl.readAdInfo(feedAdImpl));
                if (materialInfo != null) {
                    boolean canOpen = PackageChecker.canOpen(activity, ExperimentUtils.toExperimentKey(TapAdCallBridge.getPackageName(FeedAdImpl.readAdInfo(feedAdImpl))));
                    if (canOpen) {
                        // The install check only decides whether the message below is logged; the
                        // branch ends either way.
                        boolean installed = TapAdInvoker.isInstalled(activity, ExperimentUtils.toExperimentKey(TapAdCallBridge.getPackageName(FeedAdImpl.readAdInfo(feedAdImpl))));
                        TapAppDownloadListener listener = FeedAdImpl.readDownloadListener(feedAdImpl);
                        if (listener != null) {
                            LogHelper.logListener(FeedAdImpl.readDownloadListener(feedAdImpl));
                        }
                        if (!installed) {
                            // The message is decoded from all eleven entries of encodedKeys,
                            // starting at offset 0, with 3175 passed as the last argument.
                            Logger.log(TapAdHelpers.decodeChars(getEncodedKeys(), 0, 11, 3175));
                        }
                        break click;
                    }
                }
            }

            // A count of exactly 1 reports the click and attaches no action. Any other count,
            // including 0, continues to action selection.
            int count = TapAdCallDispatchKt.countDownloads(ViewHelper.getInteractionInfo(FeedAdImpl.readAdInfo(feedAdImpl)));
            if (count == 1) {
                FeedAdImpl.AdReadyCallback callback = FeedAdImpl.readAdReadyCallback(feedAdImpl);
                if (callback != null) {
                    SafeApiCalls.reportClick(FeedAdImpl.readAdReadyCallback(feedAdImpl), feedAdImpl);
                }
                break click;
            }

            DownloadPresenter presenter;
            Action action;

            DownloadPresenter.DownloadState runningState = ApiCallHelper.getRunningState();
            // Neither the running nor the default state, so the action depends on the
            // current-state comparison and the intent check.
            if (presenterState != runningState && presenterState != ReflectiveDispatcher.getDefaultState()) {
                DownloadPresenter.DownloadState defaultState = ObjectBridge.getCurrentState();
                // This matches the comparison above when getCurrentState returns the same value
                // both times. In that case, this branch is reached only when the earlier block was
                // skipped.
                if (presenterState == defaultState) {
                    presenter = FeedAdImpl.readDownloadPresenter(feedAdImpl);
                    action = new DownloadPresenter.ClickAction();
                } else {
                    // If the resolved intent can be handled, the download listener is notified and
                    // a download starts. Otherwise an install action is attached.
                    boolean canHandle = DownloadHelper.canHandle(ReflectiveCalls.resolveIntent(activity, FeedAdImpl.readAdInfo(feedAdImpl)));

                    if (canHandle) {
                        TapAppDownloadListener listener = FeedAdImpl.readDownloadListener(feedAdImpl);
                        if (listener != null) {
                            ListenerNotifier.notifyDownloadListener(FeedAdImpl.readDownloadListener(feedAdImpl));
                        }
                        presenter = FeedAdImpl.readDownloadPresenter(feedAdImpl);
                        action = new DownloadPresenter.StartDownloadAction(FeedAdImpl.readAdInfo(feedAdImpl));
                    } else {
                        presenter = FeedAdImpl.readDownloadPresenter(feedAdImpl);
                        action = new DownloadPresenter.InstallAction(FeedAdImpl.readAdInfo(feedAdImpl));
                    }
                }
            } else {
                MaterialInfo materialInfoB = CallHelper.getMaterialInfo(FeedAdImpl.readAdInfo(feedAdImpl));
                // In the running or default state, missing material info ends handling without an
                // action.
                if (materialInfoB == null) break click;
                presenter = FeedAdImpl.readDownloadPresenter(feedAdImpl);
                action = new DownloadPresenter.MaterialAction(FeedAdImpl.readAdInfo(feedAdImpl));
            }

            // Each branch that reaches here has assigned both presenter and action.
            TapAdHelpers.attach(presenter, action);
        }

        TapFeedAd.AdInteractionListener listener = interactionListener;
        if (listener != null) {
            AnimationUtils.notifyInteraction(listener, view, feedAdImpl);
        }
    }

    /**
     * These static accessors take the target as Object and cast it, so a target of another type
     * throws ClassCastException.
     */
    public static View getView(Object target) {
        return ((AdClickListener) target).view;
    }

    /**
     * Returns the shared array itself, so writes through it change the table for every caller.
     */
    public static short[] getEncodedKeys() {
        return encodedKeys;
    }

    /**
     * Unlike getView, this accessor and the following FeedAdImpl-based ones expect a FeedAdImpl
     * target rather than an AdClickListener.
     */
    public static AdInfo getAdInfo(Object target) {
        return FeedAdImpl.readAdInfo((FeedAdImpl) target);
    }

    public static DownloadPresenter getDownloadPresenter(Object target) {
        return FeedAdImpl.readDownloadPresenter((FeedAdImpl) target);
    }

    public static TapFeedAd.AdInteractionListener getInteractionListener(Object target) {
        return ((AdClickListener) target).interactionListener;
    }

    public static FeedAdImpl.AdReadyCallback getAdReadyCallback(Object target) {
        return FeedAdImpl.readAdReadyCallback((FeedAdImpl) target);
    }

    public static TapAppDownloadListener getDownloadListener(Object target) {
        return FeedAdImpl.readDownloadListener((FeedAdImpl) target);
    }

    public static FeedAdImpl getFeedAdImpl(Object target) {
        return ((AdClickListener) target).feedAdImpl;
    }

    /**
     * Eleven values, read by onClick only as one whole span when decoding the log message.
     */
    private static final short[] encodedKeys = {3105, 3074, 3074, 3075, 21016, 22573, 3143, 28212, 21351, 21349, 21087};
}
