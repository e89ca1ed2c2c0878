/*
 * Reacts to events from a reward presenter by calling static helpers on the landscape activity it
 * was built with. The activity, request and ad info are set once in the constructor. onProgress,
 * onFinish and onCountdown each just refresh the activity. onReward also switches view visibility
 * and binds popup items built from the ad info to the right banner view. reportExposure sends the
 * request's code and id on to GuardedInvoker.reportEvent, and onError does nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;

class RewardCallback implements RewardPresenter.RewardListener {
    /**
     * Read only by onReward, where it supplies the popup items, while request is read only by
     * reportExposure.
     */
    final AdInfo info;

    final AdRequest request;
    /**
     * Every callback reaches this activity through its static accessors, not through instance
     * members.
     */
    final Stub_Standard_Landscape_Activity activity;

    RewardCallback(
            Stub_Standard_Landscape_Activity activity,
            AdRequest request,
            AdInfo info
    ) {
        this.activity = activity;
        this.request = request;
        this.info = info;
    }

    @Override
    public void onReward() {
        // The activity is refreshed and updated first; after that, GONE goes to the landscape
        // banner and the image view, and VISIBLE to the layout and the right banner.
        Stub_Standard_Landscape_Activity.refreshActivity(activity);
        Stub_Standard_Landscape_Activity.updateActivity(activity);
        CallBridge.setVisibility(Stub_Standard_Landscape_Activity.getLandscapeBannerView(activity), View.GONE);
        CallBridge.setVisibility(Stub_Standard_Landscape_Activity.getLayout(activity), View.VISIBLE);
        CallWrappers.setViewVisibility(Stub_Standard_Landscape_Activity.getImageView(activity), View.GONE);
        CastHelper.invalidate(Stub_Standard_Landscape_Activity.getLandscapeBannerView(activity));
        CallBridge.setVisibility(Stub_Standard_Landscape_Activity.getRightBannerView(activity), View.VISIBLE);
        // releaseView runs on the right banner view before bindItems gives it the items built from
        // info.
        LogHelper.releaseView(Stub_Standard_Landscape_Activity.getRightBannerView(activity));
        var menuItems = PopupHelper.getPopupItems(info);
        LogHelper.bindItems(
                Stub_Standard_Landscape_Activity.getRightBannerView(activity),
                menuItems
        );
    }

    @Override
    public void onProgress(long progress) {
        // The progress value is not used; like onFinish and onCountdown, this only refreshes the
        // activity.
        Stub_Standard_Landscape_Activity.refreshActivity(activity);
    }

    @Override
    public void onFinish() {
        Stub_Standard_Landscape_Activity.refreshActivity(activity);
    }

    @Override
    public void onCountdown(long canSkipAt) {
        Stub_Standard_Landscape_Activity.refreshActivity(activity);
    }

    @Override
    public void reportExposure() {
        var listener = Stub_Standard_Landscape_Activity.getAdEventListener(activity);
        var code = CallWrappers.getRequestCode(request);
        var iid = MethodBridge.getRequestId(request);
        var dispatchName = TapAdCallDispatchKt.getDispatchName();
        // true and 0 are passed as fixed values alongside the listener, request code, request id
        // and dispatch name read above.
        GuardedInvoker.reportEvent(listener, true, code, iid, 0, dispatchName);
    }

    /**
     * Neither what nor errStr is used, so an error changes no view and reports nothing.
     */
    @Override
    public void onError(int what, String errStr) {
    }

}
