package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.info.AdInfoUnwrapper;
import com.tapsdk.tapad.internal.logging.PresenterActions;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.base.ResultChecker;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

/**
 * Click handler that picks one action from the presenter's current state. The ad info is fixed
 * when the listener is built.
 */
class RewardClickListener implements View.OnClickListener {
    final Stub_Standard_Portrait_Activity activity;
    final AdInfo info;

    RewardClickListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static AdCache.AdEventListener adListenerOf(Object self) {
        return Stub_Standard_Portrait_Activity.adListener((Stub_Standard_Portrait_Activity) self);
    }

    public static RewardPresenter presenterOf(Object self) {
        return Stub_Standard_Portrait_Activity.presenter((Stub_Standard_Portrait_Activity) self);
    }

    /**
     * Sets the activity's gotoComplete flag and returns the value just assigned.
     */
    public static boolean setGotoComplete(Object self, boolean v) {
        return ((Stub_Standard_Portrait_Activity) self).gotoComplete = v;
    }

    public static Stub_Standard_Portrait_Activity activityOf(Object self) {
        return ((RewardClickListener) self).activity;
    }

    public static void finish(Object self) {
        Stub_Standard_Portrait_Activity.finishActivity((Stub_Standard_Portrait_Activity) self);
    }

    public static AdInfo adInfoOf(Object self) {
        return ((RewardClickListener) self).info;
    }

    @Override
    public void onClick(View v) {
        int r = ResultChecker.checkResult(AdInfoUnwrapper.unwrap(adInfoOf(this)));
        // The reaction to each presenter state depends on a value read from the ad info
        if (r == 0) {
            // States are compared in order and the first match wins. A state matching none of them
            // leaves the click without effect.
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == ReflectiveDispatcher.expectedState()) {
                CallHelper.onActiveState(presenterOf(activityOf(this)));
                return;
            }
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == DownloadBridge.otherState()) {
                PresenterActions.onRewardComplete(presenterOf(activityOf(this)));
                // The flag is set after the presenter's completion call and before the listener is
                // notified.
                setGotoComplete(activityOf(this), true);
                AdCache.AdEventListener listener = adListenerOf(activityOf(this));
                // The listener may be null; notification is then skipped, but the flag stays set.
                if (listener != null) {
                    ApiCallHelper.notifyListener(adListenerOf(activityOf(this)));
                }
                return;
            }
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == BannerGate.completeState()) {
                ReflectAccessor.handleCompleteState(activityOf(this));
            }
            return;
        }

        // When r is non-zero, the second state finishes the activity instead of completing the
        // reward. Completion runs only in the rewarded state.
        if (PopupHelper.stateOf(presenterOf(activityOf(this))) == ReflectiveDispatcher.expectedState()) {
            CallHelper.onActiveState(presenterOf(activityOf(this)));
            return;
        }
        if (PopupHelper.stateOf(presenterOf(activityOf(this))) == DownloadBridge.otherState()) {
            finish(activityOf(this));
            return;
        }
        if (PopupHelper.stateOf(presenterOf(activityOf(this))) == TapAdCallHelper.rewardedState()) {
            PresenterActions.onRewardComplete(presenterOf(activityOf(this)));
            setGotoComplete(activityOf(this), true);
            AdCache.AdEventListener listener = adListenerOf(activityOf(this));
            if (listener != null) {
                ApiCallHelper.notifyListener(adListenerOf(activityOf(this)));
            }
            return;
        }
        if (PopupHelper.stateOf(presenterOf(activityOf(this))) == BannerGate.completeState()) {
            ReflectAccessor.handleCompleteState(activityOf(this));
        }
    }
}
