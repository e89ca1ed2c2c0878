package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.state.bridge.AppStateChecker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.context.RequestContext;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

/**
 * Click handler for the floating bottom portrait banner. The view, ad info, activity and presenter
 * are fixed at construction and read back only through the guarded accessors below.
 */
class BannerClickListener implements View.OnClickListener {
    final FloatBottomPortraitBannerView view;
    final AdInfo info;
    final Activity activity;
    final DownloadPresenter presenter;

    BannerClickListener(FloatBottomPortraitBannerView view, AdInfo info, Activity activity, DownloadPresenter floatBottomPortraitBannerPresenter) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.presenter = floatBottomPortraitBannerPresenter;
    }

    @Override
    public void onClick(View v) {
        // Runs before any branching, so every click dispatches this request whatever the
        // interaction type turns out to be.
        CallBridge.dispatch(RequestContext.current(), TapAdInvoker.invoke(DownloadBridge.toRequest(getInfo(this)), 0));
        InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(getInfo(this));
        // interaction type 1 is handled here; any other type is opened directly
        if (VideoViewHelper.typeOf(interactionInfo) == 1) {
            // When this check passes, the click ends in this branch and the download state is
            // never consulted.
            boolean allowed = AppStateChecker.isAllowed(getActivity(this), ExperimentUtils.toKey(TapAdCallBridge.resolve(getViewInfo(getView(this)))));

            if (allowed) {
                boolean ready = TapAdInvoker.isReady(getActivity(this), ExperimentUtils.toKey(TapAdCallBridge.resolve(getViewInfo(getView(this)))));
                // Only the not-ready case is logged; the method returns either way.
                if (!ready) {
                    Logger.log(TapAdBridge.decode(getShortData(), 0, 21, 1100));
                }
                return;
            }

            DownloadPresenter.DownloadState state = CompatBridge.getState(getViewPresenter(getView(this)));
            // The default and pending states both start a download for the view's own ad info.
            if (state == ApiCallHelper.getDefaultState() || state == ReflectiveDispatcher.getPendingState()) {
                CallDispatcher.prepare(getView(this));
                TapAdCallDispatchKt.dispatch(getViewPresenter(getView(this)), new DownloadPresenter.StartAction(getViewInfo(getView(this))));
                return;
            }
            // A finished state makes the click a no-op.
            if (state == ObjectBridge.getFinishedState()) {
                return;
            }
            // In any remaining state, the comparison below decides whether the listener's
            // presenter gets a matched or an unmatched action.
            boolean isSame = DownloadHelper.isSame(ReflectiveCalls.resolve(BannerGate.resolveView(getView(this)), getInfo(this)));
            if (isSame) {
                TapAdCallDispatchKt.dispatch(getPresenter(this), new DownloadPresenter.MatchedAction(getViewInfo(getView(this))));
            } else {
                TapAdCallDispatchKt.dispatch(getPresenter(this), new DownloadPresenter.UnmatchedAction(getViewInfo(getView(this))));
            }
            return;
        }
        // Reached for every interaction type other than 1.
        TapAdInvoker.open(getActivity(this), interactionInfo);
    }

    private static final short[] shortData = {1038, 1059, 1080, 1080, 1059, 1057, 1038, 1069, 1058, 1058, 1065, 1086, 1050,
            1061, 1065, 1083, 1132, 26143, 23372, 23374, 23156};

    // Each accessor below hands out its value only when its guard value permits it, otherwise null.
    public static short[] getShortData() {
        int salt = GuardedInvokers.seed();
        if (salt <= 0) {
            return shortData;
        }
        return null;
    }

    public static FloatBottomPortraitBannerView getView(Object registerView) {
        int salt = DownloadHelper.seed();
        if (salt <= 0) {
            // The argument must be a BannerClickListener; any other object throws
            // ClassCastException, while null gives NullPointerException.
            return ((BannerClickListener) registerView).view;
        }
        return null;
    }

    public static Activity getActivity(Object registerView) {
        int salt = ApiBridge.seed();
        if (salt >= 0) {
            return ((BannerClickListener) registerView).activity;
        }
        return null;
    }

    public static AdInfo getInfo(Object registerView) {
        int salt = SafeInvoker.seed();
        if (salt >= 0) {
            return ((BannerClickListener) registerView).info;
        }
        return null;
    }

    public static DownloadPresenter getPresenter(Object registerView) {
        int salt = VideoViewHelper.seed();
        if (salt >= 0) {
            return ((BannerClickListener) registerView).presenter;
        }
        return null;
    }

    public static DownloadPresenter getViewPresenter(Object bannerView) {
        int salt = ObjectBridge.seed();
        // Unlike the other accessors, this one needs a strictly positive seed, so a zero seed
        // yields null here.
        if (salt > 0) {
            return FloatBottomPortraitBannerView.getPresenter((FloatBottomPortraitBannerView) bannerView);
        }
        return null;
    }

    public static AdInfo getViewInfo(Object bannerView) {
        int salt = ApiCompatHelper.seed();
        if (salt >= 0) {
            return FloatBottomPortraitBannerView.getAdInfo((FloatBottomPortraitBannerView) bannerView);
        }
        return null;
    }

}
