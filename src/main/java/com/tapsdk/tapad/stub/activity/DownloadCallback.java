/*
 * Relays download lifecycle events for an interstitial portrait ad to the host activity's banner
 * views. Every callback refreshes at most one portrait banner, preferring the tagged view over the
 * tag-less one, then passes the bottom banner to TapAdFlags.updateBanner. Progress and cancel
 * events also write a log line built from one shared static short table. Completion hands an
 * InstallAction carrying the stored AdInfo to the activity's DownloadPresenter. Every read of the
 * activity, its views and the table goes through a static accessor that yields null unless an
 * outside state value passes that accessor's test.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.engine.task.LogWriter;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

class DownloadCallback implements DownloadPresenter.DownloadListener {
    
    /**
     * The activity whose banner views and presenter each callback reaches, read only through
     * getActivity.
     */
    final Stub_Interstitial_Portrait_Activity activity;
    final AdInfo info;

    DownloadCallback(Stub_Interstitial_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onDownloadStart() {
        // The tag-less banner is consulted only when the tagged-banner lookup yields null, so at
        // most one portrait view is refreshed per event, while the bottom banner below is updated
        // in every case.
        if (getPortraitBanner(getActivity(this)) != null) {
            ObjectAccessors.updateBanner(getPortraitBanner(getActivity(this)));
        } else if (getPortraitBannerNoTag(getActivity(this)) != null) {
            ApiBridge.updateBanner(getPortraitBannerNoTag(getActivity(this)));
        }
        TapAdFlags.updateBanner(getBottomBanner(getActivity(this)));
    }
    
    @Override
    public void onDownloadProgress(int soFarPercent) {
        // Logs the encoded message prefix followed by the progress value
        StringBuilder builder = new StringBuilder();
        // The prefix is decoded from the shared table with the arguments 0, 23 and 531, and the
        // percent is appended after it, so a progress of 40 logs that prefix followed by 40.
        TapAdCallBridge.append(builder, DownloadHelper.decode(getEncodedValues(), 0, 23, 531));
        CallDispatcher.append(builder, soFarPercent);
        LogWriter.log(AdViewHelper.asString(builder));
        if (getPortraitBanner(getActivity(this)) != null) {
            ObjectAccessors.updateBanner(getPortraitBanner(getActivity(this)));
        } else if (getPortraitBannerNoTag(getActivity(this)) != null) {
            ApiBridge.updateBanner(getPortraitBannerNoTag(getActivity(this)));
        }
        TapAdFlags.updateBanner(getBottomBanner(getActivity(this)));
    }
    
    @Override
    public void onDownloadPause() {
        if (getPortraitBanner(getActivity(this)) != null) {
            ObjectAccessors.updateBanner(getPortraitBanner(getActivity(this)));
        } else if (getPortraitBannerNoTag(getActivity(this)) != null) {
            ApiBridge.updateBanner(getPortraitBannerNoTag(getActivity(this)));
        }
        TapAdFlags.updateBanner(getBottomBanner(getActivity(this)));
    }
    
    @Override
    public void onDownloadFailed() {
        if (getPortraitBanner(getActivity(this)) != null) {
            ObjectAccessors.updateBanner(getPortraitBanner(getActivity(this)));
        } else if (getPortraitBannerNoTag(getActivity(this)) != null) {
            ApiBridge.updateBanner(getPortraitBannerNoTag(getActivity(this)));
        }
        TapAdFlags.updateBanner(getBottomBanner(getActivity(this)));
    }

    @Override
    public void onDownloadComplete() {
        if (getPortraitBanner(getActivity(this)) != null) {
            ObjectAccessors.updateBanner(getPortraitBanner(getActivity(this)));
        } else if (getPortraitBannerNoTag(getActivity(this)) != null) {
            ApiBridge.updateBanner(getPortraitBannerNoTag(getActivity(this)));
        }
        TapAdFlags.updateBanner(getBottomBanner(getActivity(this)));
        // The install request is dispatched only after the banners are refreshed. It carries the
        // AdInfo from getAdInfo, which is null when ApiHelper's state is negative, and goes to the
        // presenter from getPresenter, which is null unless ReflectionUtils' state is positive.
        TapAdCallDispatchKt.dispatch(getPresenter(getActivity(this)), new DownloadPresenter.InstallAction(getAdInfo(this)));
    }

    @Override
    public void onDownloadCancel() {
        // Reads the same table as the progress log but with the arguments 23, 13 and 587, giving a
        // separate fixed message with no progress value attached.
        LogWriter.log(PopupHelper.decode(getEncodedValues(), 23, 13, 587));
        if (getPortraitBanner(getActivity(this)) != null) {
            ObjectAccessors.updateBanner(getPortraitBanner(getActivity(this)));
        } else if (getPortraitBannerNoTag(getActivity(this)) != null) {
            ApiBridge.updateBanner(getPortraitBannerNoTag(getActivity(this)));
        }
        TapAdFlags.updateBanner(getBottomBanner(getActivity(this)));
    }


    // Each accessor returns null unless its state check passes
    public static Stub_Interstitial_Portrait_Activity getActivity(Object instance) {
        // Each accessor tests its own state source against a different bound. getActivity and
        // getPresenter need a value above zero, getAdInfo and getEncodedValues also accept zero,
        // getPortraitBannerNoTag needs a negative value, and getBottomBanner needs zero or below.
        // For example, a state of 0 here returns null, and every banner lookup in the callbacks
        // then receives null.
        int result = ObjectBridge.getState();
        Stub_Interstitial_Portrait_Activity v = null;
        if (result > 0) {
            // The cast succeeds only for a DownloadCallback, which holds because every caller
            // passes this.
            v = ((DownloadCallback) instance).activity;
        }
        return v;
    }
    
    public static AdInfo getAdInfo(Object instance) {
        int result = ApiHelper.getState();
        AdInfo v = null;
        if (result >= 0) {
            v = ((DownloadCallback) instance).info;
        }
        return v;
    }
    
    public static PortraitBannerView getPortraitBanner(Object instance) {
        // When this state is 0 or negative the tagged banner comes back null, so the callbacks
        // fall through to the tag-less banner check.
        int result = DownloadBridge.getState();
        PortraitBannerView v = null;
        if (result > 0) {
            v = Stub_Interstitial_Portrait_Activity.getPortraitBannerView((Stub_Interstitial_Portrait_Activity) instance);
        }
        return v;
    }
    
    public static BottomBannerView getBottomBanner(Object instance) {
        int result = SafeInvokers.getState();
        BottomBannerView v = null;
        // Gated the opposite way from the portrait lookups: a positive state yields null, and each
        // callback still passes that null to TapAdFlags.updateBanner.
        if (result <= 0) {
            v = Stub_Interstitial_Portrait_Activity.getBottomBannerView((Stub_Interstitial_Portrait_Activity) instance);
        }
        return v;
    }
    
    public static PortraitBannerWithoutTagView getPortraitBannerNoTag(Object instance) {
        int result = ApiCallHelper.getState();
        PortraitBannerWithoutTagView v = null;
        if (result < 0) {
            v = Stub_Interstitial_Portrait_Activity.getPortraitBannerWithoutTagView((Stub_Interstitial_Portrait_Activity) instance);
        }
        return v;
    }
    
    public static DownloadPresenter getPresenter(Object instance) {
        int result = ReflectionUtils.getState();
        DownloadPresenter v = null;
        if (result > 0) {
            v = Stub_Interstitial_Portrait_Activity.getDownloadPresenter((Stub_Interstitial_Portrait_Activity) instance);
        }
        return v;
    }

    public static short[] getEncodedValues() {
        // Shares ApiHelper's state check with getAdInfo, so both return null together when that
        // state is negative, and the decode calls then receive a null table.
        int result = ApiHelper.getState();
        short[] v = null;
        if (result >= 0) {
            v = encodedValues;
        }
        return v;
    }

    // Encoded log messages
    private static final short[] encodedValues = {614, 611, 631, 626, 615, 630, 599, 636, 612, 637, 639, 636, 626, 631, 579, 609, 636, 628, 609, 630, 608, 608, 553, 559, 548, 572, 549, 551, 548, 554, 559, 526, 569, 569, 548, 569};
}
