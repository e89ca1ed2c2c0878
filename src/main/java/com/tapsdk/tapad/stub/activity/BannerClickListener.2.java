package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.util.ContextAccessors;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;

/**
 * The three banner types are checked one after another, so one click can reach several banners if
 * the activity holds them.
 */
class BannerClickListener implements View.OnClickListener {
    final Stub_Interstitial_Portrait_Activity activity;
    BannerClickListener(final Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }
    public static Stub_Interstitial_Portrait_Activity
    activityOf(final Object instance) {
        return ((BannerClickListener) instance).activity;
    }
    /**
     * These getters take the activity, not the listener. Passing any other type throws
     * ClassCastException.
     */
    public static BottomBannerView
    bottomBannerOf(final Object instance) {
        return Stub_Interstitial_Portrait_Activity.getBottomBannerView(
            (Stub_Interstitial_Portrait_Activity) instance);
    }
    public static PortraitBannerWithoutTagView bannerWithoutTagOf(
        final Object instance) {
        return Stub_Interstitial_Portrait_Activity.getPortraitBannerWithoutTagView(
            (Stub_Interstitial_Portrait_Activity) instance);
    }
    public static PortraitBannerView
    portraitBannerOf(final Object instance) {
        return Stub_Interstitial_Portrait_Activity.getPortraitBannerView(
            (Stub_Interstitial_Portrait_Activity) instance);
    }
    // Forwards the click to whichever banner views the activity currently holds.
    @Override public void onClick(final View v) {
        // The host activity comes from the clicked view's context rather than from the stored
        // activity field.
        Activity hostActivity = ApiCallHelper.toActivity(ContextAccessors.getContext(v));
        BottomBannerView bottomBanner = bottomBannerOf(activityOf(this));
        // Each banner is null-checked on its own. Absent banners are skipped without affecting the
        // others.
        if (bottomBanner != null) {
            ExperimentUtils.openBanner(bottomBannerOf(activityOf(this)), hostActivity, 1);
        }
        PortraitBannerView portraitBanner = portraitBannerOf(activityOf(this));
        if (portraitBanner != null) {
            ReflectiveDispatcher.showPortraitBanner(portraitBannerOf(activityOf(this)),
                hostActivity, 1, false);
        }
        PortraitBannerWithoutTagView bannerWithoutTag = bannerWithoutTagOf(activityOf(this));
        if (bannerWithoutTag != null) {
            TapAdUtils.showPortraitBannerWithoutTag(bannerWithoutTagOf(activityOf(this)),
                hostActivity, 1, false);
        }
    }
}
