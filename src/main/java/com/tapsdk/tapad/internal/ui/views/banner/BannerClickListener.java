/*
 * Handles a click on the floating landscape banner. It first reports a click event built from the
 * ad info, then chooses a path from the interaction info. For interaction type 1, it launches the
 * advertised app if that app is installed. Otherwise it acts on the banner view's download state:
 * it dispatches an install action, does nothing, or sends an install or start-download action to
 * the passed presenter. Any other interaction type opens the landing page in the activity.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.internal.interaction.MathHelper;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.ExceptionStates;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.module.event.PluginMetadata;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.module.state.check.PackageChecker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.call.ApiCallHelper;
import com.tapsdk.tapad.internal.status.StateBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

/**
 * Holds the banner view, its ad info, the host activity and a second download presenter. The
 * view's own presenter handles the started and downloaded states, and the passed presenter
 * receives the fallback actions.
 */
class BannerClickListener implements View.OnClickListener {

    /**
     * Log text that is decoded with offset 0, length 20 and key 1733, and only when launching an
     * installed app fails.
     */
    private static final short[] ENCODED_MESSAGE = {1687, 1708, 1698, 1709, 1713, 1671, 1700, 1707, 1707, 1696, 1719,
            1683, 1708, 1696, 1714, 1765, 25750, 22981, 22983, 22781};

    private final FloatBottomLandscapeBannerView view;
    private final AdInfo info;
    private final Activity activity;
    private final DownloadPresenter presenter;

    BannerClickListener(FloatBottomLandscapeBannerView view, AdInfo info, Activity activity, DownloadPresenter
            presenter) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The report runs before any branch, so every click is counted, including the ones that
        // end in an early return.
        CallBridge.report(ApiCallHelper.getInstance(), TapAdInvoker.buildEvent(DownloadBridge.getClickEvent(info), 0));

        InteractionInfo interaction = ViewHelper.getInteractionInfo(info);
        // Any type other than 1 goes to the landing page branch at the end.
        if (VideoViewHelper.getInteractionType(interaction) == 1) {
            if (PackageChecker.isInstalled(activity,
                    ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(
                            FloatBottomLandscapeBannerView.getAdInfo(view))))) {
                // The package name is looked up again from the view's ad info. A failed launch is
                // only logged, and the method still returns, so a failed launch never falls
                // through to the download logic.
                if (!TapAdInvoker.launchApp(activity,
                        ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(
                                FloatBottomLandscapeBannerView.getAdInfo(view))))) {
                    Logger.log(SafeInvoker.decode(
                            ENCODED_MESSAGE, 0, 20, 1733));
                }
                return;
            }

            // States are compared with ==, so the bridge getters must return the same instances
            // the presenter reports; an equal but distinct object would match no branch.
            DownloadPresenter.DownloadState downloadState =
                    CompatBridge.getDownloadState(FloatBottomLandscapeBannerView.getDownloadPresenter(view));
            DownloadPresenter.DownloadState downloadStartedState = ExceptionStates.getDownloadStartedState();

            // Both of these states are handled through the banner view's own presenter
            if (downloadState == downloadStartedState || downloadState == ObjectBridge.getDownloadedState()) {
                ApiCallHelper.onDownloadAction(view);
                TapAdCallDispatchKt.dispatch(FloatBottomLandscapeBannerView.getDownloadPresenter(view),
                        new DownloadPresenter.InstallAction(FloatBottomLandscapeBannerView.getAdInfo(view)));
                return;
            }

            DownloadPresenter.DownloadState installedState = StateBridge.getInstalledState();
            // Its getter's name aside, this is the downloading state: while the download runs, nothing more happens
            // beyond the click report.
            if (downloadState == installedState) {
                return;
            }

            // Reached only when the state matches none of the three checked states. The result of
            // the context-based check decides whether the passed presenter gets an install action
            // or a start-download action.
            if (PluginMetadata.isSuccess(ReflectiveCalls.checkInstalled(MathHelper.getContext(view), info))) {
                TapAdCallDispatchKt.dispatch(presenter,
                        new DownloadPresenter.InstallAction(FloatBottomLandscapeBannerView.getAdInfo(view)));
            } else {
                TapAdCallDispatchKt.dispatch(presenter,
                        new DownloadPresenter.StartDownloadAction(FloatBottomLandscapeBannerView.getAdInfo(view)));
            }
        } else {
            TapAdInvoker.openLandingPage(activity, interaction);
        }
    }
}
