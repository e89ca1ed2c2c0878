package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.DownloadStates;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.core.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.core.support.check.ReadinessChecker;
import com.tapsdk.tapad.internal.download.core.support.check.TaskResolver;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.call.ApiCallHelper;
import com.tapsdk.tapad.internal.task.schedule.ActionScheduler;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

/**
 * Click handler for the download button of the landscape interstitial. It holds the view, the ad
 * and the activity so that the static accessors below can reach them.
 */
class DownloadClickListener implements View.OnClickListener {

    // Encoded message text, decoded through TapAdCallBridge.transform.
    private final static short[] scrambledTable = {
        459,          486,          509,          509,          486,
        484,          459,          488,          487,          487,
        492,          507,          479,          480,          492,
        510,          425,        25562,        24201,        24203,
      24497
    };

    final InterstitialLandscapeView view;
    final AdInfo info;
    final Activity activity;

    DownloadClickListener(InterstitialLandscapeView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This runs first on every click, before any early return, so it happens whichever branch
        // follows.
        CallBridge.dispatch(ApiCallHelper.create(), TapAdInvoker.wrap(DownloadBridge.toDownloadList(adInfoOf(this)), 0));
        InteractionInfo interactionInfo = ViewHelper.toInteraction(adInfoOf(this));
        // Any video state other than 1 shows the interaction screen and skips the whole download
        // path.
        if (VideoViewHelper.videoState(interactionInfo) != 1) {
            TapAdInvoker.show(activityOf(this), interactionInfo);
            return;
        }
        Action action;
        DownloadPresenter downloadPresenter;
        // The experiment key comes from the view's ad info, not from this listener's info field,
        // so the two can differ.
        boolean downloadReady = ReadinessChecker.isReady(activityOf(this), ExperimentUtils.experiment(TapAdCallBridge.toKey(viewInfoOf(viewOf(this)))));
        // A ready result always ends the click here with no download action scheduled. It only
        // logs when shouldShow is false.
        if (downloadReady) {
            boolean shouldShow = TapAdInvoker.shouldShow(activityOf(this), ExperimentUtils.experiment(TapAdCallBridge.toKey(viewInfoOf(viewOf(this)))));
            if (!shouldShow) {
                Logger.write(TapAdCallBridge.transform(
                    scrambledTableOf(), 0, 21, 393
                  ));
            }
            return;
        }
        DownloadPresenter.DownloadState downloadState = CompatBridge.stateOf(presenterOf(viewOf(this)));
        // Either of these two states refreshes the view and then schedules an install on the
        // view's presenter.
        if (downloadState == DownloadStates.expectedState() ||
                downloadState == ReflectiveDispatcher.defaultState()) {
            ApiCompatHelper.refresh(viewOf(this));
            ActionScheduler.schedule(presenterOf(viewOf(this)), new DownloadPresenter.InstallAction(viewInfoOf(viewOf(this))));
            return;
        }
        // In this state the click does nothing further.
        if (downloadState == ObjectBridge.altState()) {
            return;
        }
        // The chosen action depends on the resolved task. Both branches schedule on the same
        // presenter, built from the view's ad info.
        boolean shouldShow2 = DownloadHelper.matches(TaskResolver.resolve(BannerGate.gateOf(viewOf(this)), adInfoOf(this)));
        if (shouldShow2) {
            action = new DownloadPresenter.AdDownloadInfo(viewInfoOf(viewOf(this)));
            downloadPresenter = presenterOf(viewOf(this));
        } else {
            action = new DownloadPresenter.StartDownloadAction(viewInfoOf(viewOf(this)));
            downloadPresenter = presenterOf(viewOf(this));
        }
        ActionScheduler.schedule(downloadPresenter, action);
    }

    /**
     * These accessors take Object and cast it, so any other type throws ClassCastException.
     */
    public static Activity activityOf(Object p) { return ((DownloadClickListener) p).activity; }

    public static DownloadPresenter presenterOf(Object p) { return InterstitialLandscapeView.getPresenter(((InterstitialLandscapeView) p)); }

    /**
     * This returns the shared array itself, so writing to it changes every later decode.
     */
    public static short[] scrambledTableOf() { return scrambledTable; }

    public static AdInfo adInfoOf(Object p) { return ((DownloadClickListener) p).info; }

    public static InterstitialLandscapeView viewOf(Object p) { return ((DownloadClickListener) p).view; }

    public static AdInfo viewInfoOf(Object p) { return InterstitialLandscapeView.getAdInfo(((InterstitialLandscapeView) p)); }
}
