/*
 * Handles a click on a landscape interstitial ad. It first records the click, then sends any
 * interaction whose state is not 1 to TapAdInvoker. For state 1 it either opens the ad's app if
 * that is installed, or picks a download action from the presenter's current state and hands it to
 * ActionDispatcher. Every field read goes through a static accessor, each of which returns null
 * when its gate check fails.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.file.task.LogWriter;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.file.support.bridge.InstallChecker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.util.ActionDispatcher;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.common.ContextProvider;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.method.bridge.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

/**
 * 插页广告点击事件监听器。
 */
class AdClickListener implements View.OnClickListener {

    /**
     * The view, ad and activity are fixed in the constructor; onClick reads them only through the
     * static accessors below.
     */
    final InterstitialLandscapeView view;
    final AdInfo info;
    final Activity activity;

    AdClickListener(InterstitialLandscapeView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The click is tracked before any branch, so every path, including the early returns, is
        // counted once.
        CallBridge.track(ContextProvider.getContext(), TapAdInvoker.wrapValue(DownloadBridge.getId(getInfo(this)), 1));
        // 交互类型不为 1 时直接交给 TapAdInvoker 处理
        InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(getInfo(this));
        if (VideoViewHelper.getVideoState(interactionInfo) != 1) {
            TapAdInvoker.handleClick(getActivity(this), interactionInfo);
            return;
        }
        // The package name comes from the view's AdInfo, not from this listener's info field, so
        // the two should describe the same ad.
        boolean installed = InstallChecker.isInstalled(getActivity(this), ExperimentUtils.getPackageName(TapAdCallBridge.toPackage(getAdInfo(getView(this)))));
        if (installed) {
            boolean canOpen = TapAdInvoker.check(getActivity(this), ExperimentUtils.getPackageName(TapAdCallBridge.toPackage(getAdInfo(getView(this)))));
            if (!canOpen) {
                // When the installed app cannot be opened, only a log line is written and no
                // download is attempted.
                LogWriter.write(CallDispatcher.buildString(getEncodedShorts(),0,21,1119));
            }
            return;
        }

        DownloadPresenter.DownloadState downloadState = CompatBridge.getState(getPresenter(getView(this)));
        DownloadPresenter presenter;
        Action action;
        // In both the default and downloading states the view is prepared first, and then a start
        // action is issued.
        if (ApiCallHelper.defaultState() == downloadState || ReflectiveDispatcher.downloadingState() == downloadState) {
            ApiCompatHelper.prepare(getView(this));
            presenter = getPresenter(getView(this));
            action = new DownloadPresenter.StartDownloadAction(getAdInfo(getView(this)));
        } else if (ObjectBridge.installedState() == downloadState) {
            // An installed state needs no action, so nothing is dispatched.
            return;
        } else {
            // In any other state, a match between the view's target and the ad picks install, and
            // no match picks restart.
            boolean match = DownloadHelper.matches(ReflectiveCalls.check(BannerGate.getTarget(getView(this)), getInfo(this)));
            presenter = getPresenter(getView(this));
            if (match) {
                action = new DownloadPresenter.InstallAction(getAdInfo(getView(this)));
            } else {
                action = new DownloadPresenter.RestartDownloadAction(getAdInfo(getView(this)));
            }
        }
        // Each path that reaches here dispatches exactly one action through the presenter.
        ActionDispatcher.dispatch(presenter, action);
    }

    /**
     * The message table passed to CallDispatcher.buildString with 0, 21 and 1119 when the app
     * cannot be opened.
     */
    private static final short[] encodedShorts = {
            1053,1072,1067,1067,1072,1074,1053,1086,1073,1073,1082,1069,1033,1078,1082,1064,1151,26124,23391,23389,23143,
    };

    /**
     * The table is returned only when nextSeed is negative; zero or positive gives null.
     */
    public static short[] getEncodedShorts() {
        if (TapAdInvoker.nextSeed() < 0) {
            return AdClickListener.encodedShorts;
        } else {
            return null;
        }
    }

    /**
     * The result is the info field when nextFlag is zero or more; for example, -1 gives null.
     */
    public static AdInfo getInfo(Object listener) {
        if (CallBridge.nextFlag() >= 0) {
            return ((AdClickListener) listener).info;
        } else {
            return null;
        }
    }

    /**
     * The gate is the same as getInfo's, but the check comes from AnimationUtils.
     */
    public static InterstitialLandscapeView getView(Object listener) {
        if (AnimationUtils.nextFlag() >= 0) {
            return ((AdClickListener) listener).view;
        } else {
            return null;
        }
    }

    /**
     * The comparison is reversed here: a sign of zero or less returns the activity, and 1 gives
     * null.
     */
    public static Activity getActivity(Object listener) {
        if (MethodBridge.nextSign() <= 0) {
            return ((AdClickListener) listener).activity;
        } else {
            return null;
        }
    }

    /**
     * The check must be strictly positive, so a value of 0 returns null here while it passes the
     * other gates.
     */
    public static DownloadPresenter getPresenter(Object landscapeView) {
        if (StringCodec.nextCheck() > 0) {
            return InterstitialLandscapeView.getPresenter((InterstitialLandscapeView) landscapeView);
        } else {
            return null;
        }
    }

    /**
     * The gate is the same as getInfo's, but the AdInfo is read from the given view.
     */
    public static AdInfo getAdInfo(Object landscapeView) {
        if (CallBridge.nextFlag() >= 0) {
            return InterstitialLandscapeView.getAdInfo((InterstitialLandscapeView) landscapeView);
        } else {
            return null;
        }
    }
}
