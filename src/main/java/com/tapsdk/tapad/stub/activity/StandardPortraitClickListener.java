/*
 * Handles a click on the portrait stub activity by opening whichever banner views the activity
 * currently holds. The bottom, portrait and tag-less portrait banners are each opened through
 * their own helper. Each helper receives the Activity derived from the clicked view, and 1 is
 * passed as the helper's shared argument.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;

class StandardPortraitClickListener implements View.OnClickListener {

    final Stub_Standard_Portrait_Activity activity;

    StandardPortraitClickListener(
            Stub_Standard_Portrait_Activity activity
    ) {
        this.activity = activity;
    }

    /** Each banner kind present on the activity is handled in turn. */
    @Override
    public void onClick(View v) {
        // The activity is resolved from the clicked view's context, not from the stored field, so
        // the banners open against whatever activity actually hosts the view.
        Activity currentActivity = ApiCallHelper.toActivity(ObjectAccessors.getContext(v));
        // Each banner is looked up twice, once for the null test and once for the call. The state
        // flag is therefore read twice, and both reads must agree for the call to receive a
        // non-null banner.
        if (findBottomBanner(findActivity(this)) != null) {
            ExperimentUtils.openBanner((findBottomBanner(findActivity(this))), currentActivity, 1);
        }
        if (findPortraitBanner(findActivity(this)) != null) {
            ReflectiveDispatcher.invokeBanner(findPortraitBanner(findActivity(this)), currentActivity, 1, false);
        }
        if (findPortraitBannerWithoutTag(findActivity(this)) != null) {
            TapAdUtils.showPortraitBanner(findPortraitBannerWithoutTag(findActivity(this)), currentActivity, 1, false);
        }
    }

    /**
     * Gives the bottom banner only when ApiBridge reports a flag of zero or more; otherwise null,
     * and onClick skips that banner.
     */
    public static BottomBannerView findBottomBanner(Object obj) {
        int flag = ApiBridge.stateFlag();
        if (flag >= 0) {
            return Stub_Standard_Portrait_Activity.getBottomBanner((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Unlike the bottom-banner lookup, this one requires a negative flag from CastHelper before
     * reading the portrait banner.
     */
    public static PortraitBannerView findPortraitBanner(Object obj) {
        int flag = CastHelper.stateFlag();
        if (flag < 0) {
            return Stub_Standard_Portrait_Activity.getPortraitBanner((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Like the portrait lookup, this one needs a negative flag, here from GuardedInvokers, before
     * the tag-less banner is read.
     */
    public static PortraitBannerWithoutTagView findPortraitBannerWithoutTag(Object obj) {
        int flag = GuardedInvokers.stateFlag();
        if (flag < 0) {
            return Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTag((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Zero or a negative TapAdBridge flag yields the stored activity. A positive flag yields null,
     * and the banner getters then receive null.
     */
    public static Stub_Standard_Portrait_Activity findActivity(Object obj) {
        int flag = TapAdBridge.stateFlag();
        if (flag <= 0) {
            return ((StandardPortraitClickListener) obj).activity;
        }
        return null;
    }
}
