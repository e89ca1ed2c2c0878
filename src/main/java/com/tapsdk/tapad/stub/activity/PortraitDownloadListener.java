/*
 * Reacts to download events for one ad in the portrait stub activity by refreshing that activity's
 * banner views. Each of the six callbacks reads the views through static getters on the activity.
 * Each prefers the tagged portrait banner and falls back to the untagged one, and in every branch
 * ends by passing the bottom banner view to TapAdFlags.showBanner. Progress and failure events
 * also write a log line built from the shared encoded array. Completion also starts an install
 * action for the ad through the activity's download presenter.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.request.text.StringBuilderCalls;
import com.tapsdk.tapad.internal.strings.StringDecoder;
import com.tapsdk.tapad.internal.strings.codec.ShortStringDecoder;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * One instance is tied to a single activity and ad. Both fields are set once in the constructor
 * and never reassigned.
 */
class PortraitDownloadListener implements DownloadPresenter.DownloadListener {

    // encoded log messages
    private static final short[] ENCODED_TEXT = {1433, 1436, 1416, 1421, 1432, 1417, 1448, 1411, 1435, 1410, 1408, 1411, 1421,
            1416, 1468, 1438, 1411, 1419, 1438, 1417, 1439, 1439, 1494, 1345, 1354, 1362, 1355, 1353, 1354, 1348, 1345,
            1376, 1367, 1367, 1354, 1367};

    final Stub_Standard_Portrait_Activity activity;
    /**
     * Only onDownloadComplete reads this field, to build the install action.
     */
    final AdInfo info;

    PortraitDownloadListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onDownloadComplete() {

        // The tagged portrait banner wins when both variants exist. The untagged one is checked
        // only when the tagged getter returns null. The bottom banner is handled whichever branch
        // runs.
        if (Stub_Standard_Portrait_Activity.getPortraitBannerView(activity) != null) {
            ObjectAccessors.bindView(Stub_Standard_Portrait_Activity.getPortraitBannerView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else if (Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity) != null) {
            ApiBridge.showNoTagBanner(Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else {
            // Neither portrait variant exists, so only the bottom banner is touched.
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        }

        // This runs after the banner refresh, so the views are updated before the install action
        // is handed over. The presenter is read from the activity at call time rather than stored
        // here.
        TapAdCallDispatchKt.start(Stub_Standard_Portrait_Activity.getDownloadPresenter(activity), new DownloadPresenter.InstallAction(info));
    }

    @Override
    public void onDownloadPause() {
        // This is the same refresh as in onDownloadComplete, but nothing follows it. The pause,
        // cancel and start callbacks share this body exactly.
        if (Stub_Standard_Portrait_Activity.getPortraitBannerView(activity) != null) {
            ObjectAccessors.bindView(Stub_Standard_Portrait_Activity.getPortraitBannerView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else if (Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity) != null) {
            ApiBridge.showNoTagBanner(Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else {
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        }
    }

    @Override
    public void onDownloadCancel() {
        // Cancelling leaves the ad and presenter untouched and only redraws the banners.
        if (Stub_Standard_Portrait_Activity.getPortraitBannerView(activity) != null) {
            ObjectAccessors.bindView(Stub_Standard_Portrait_Activity.getPortraitBannerView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else if (Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity) != null) {
            ApiBridge.showNoTagBanner(Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else {
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        }
    }

    @Override
    public void onDownloadStart() {
        // Starting a download refreshes the same views as pause and cancel and records no
        // start-specific state.
        if (Stub_Standard_Portrait_Activity.getPortraitBannerView(activity) != null) {
            ObjectAccessors.bindView(Stub_Standard_Portrait_Activity.getPortraitBannerView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else if (Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity) != null) {
            ApiBridge.showNoTagBanner(Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else {
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        }
    }

    @Override
    public void onDownloadProgress(int status) {
        // The message is the decoded text of entries 0 through 22 followed by the status number.
        // Each progress event therefore logs its own status before the views are refreshed.
        StringBuilder builder = new StringBuilder();
        TapAdCallBridge.append(builder, StringDecoder.decode(ENCODED_TEXT, 0, 23, 1516));
        CallDispatcher.append(builder, status);
        Logger.log(StringBuilderCalls.build(builder));
        // The status argument only shapes the log line. The view refresh that follows is identical
        // for every value.
        if (Stub_Standard_Portrait_Activity.getPortraitBannerView(activity) != null) {
            ObjectAccessors.bindView(Stub_Standard_Portrait_Activity.getPortraitBannerView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else if (Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity) != null) {
            ApiBridge.showNoTagBanner(Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else {
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        }
    }

    @Override
    public void onDownloadFailed() {
        // This decodes the remaining 13 entries, indexes 23 to 35, with a different decoder and
        // key. Since 23 plus 13 equals the array's 36 entries, resizing the array means updating
        // both offset pairs.
        Logger.log(ShortStringDecoder.decode(ENCODED_TEXT, 23, 13, 1317));
        // The failure path logs first, then refreshes the views, and performs no retry or install.
        if (Stub_Standard_Portrait_Activity.getPortraitBannerView(activity) != null) {
            ObjectAccessors.bindView(Stub_Standard_Portrait_Activity.getPortraitBannerView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else if (Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity) != null) {
            ApiBridge.showNoTagBanner(Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTagView(activity));
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        } else {
            TapAdFlags.showBanner(Stub_Standard_Portrait_Activity.getBottomBannerView(activity));
        }
    }
}
