/*
 * Relays the download events of one ad to the banner views of a landscape activity. Each callback
 * runs its steps in a fixed order. It reads the activity, hands its landscape banner view to
 * CastHelper.invalidate, then reads the activity again and passes its right banner view to
 * LogHelper.recycle. Progress and cancel events first log a message built from the shared short
 * table. Completion also wraps the stored AdInfo in an InstallAction and dispatches it with the
 * activity's DownloadPresenter. The only state is the activity and ad captured at construction,
 * and every read goes through the static guarded accessors at the bottom.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.dialog.fragment.StringCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LoggingGuard;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * One instance serves one ad download shown in one activity, since both fields are fixed when it
 * is built.
 */
class AdDownloadCallback implements DownloadPresenter.DownloadListener {

    /**
     * Source of both banner views and of the presenter; it is read only through getActivity.
     */
    final Stub_Standard_Landscape_Activity activity;
    /**
     * Read only on completion, where it becomes the payload of the InstallAction.
     */
    final AdInfo info;

    AdDownloadCallback(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onDownloadStart() {
        // Each branch does one step and sets the next value, so the loop runs steps 0 to 5 once
        // each, in order, and stops at 6.
        int state = 0;
        RightBannerView rightBannerView = null;
        Stub_Standard_Landscape_Activity stub_standard_landscape_activity = null;
        LandscapeBannerView landscapeBannerView = null;
        while (state != 6) {
            if (state == 0) {
                stub_standard_landscape_activity = getActivity(this);
                state = 1;
            } else if (state == 1) {
                landscapeBannerView = getLandscapeBannerView(stub_standard_landscape_activity);
                state = 2;
            } else if (state == 2) {
                CastHelper.invalidate(landscapeBannerView);
                state = 3;
            } else if (state == 3) {
                // The activity is fetched again instead of reusing the value from step 0, so each
                // view lookup has its own guarded read.
                stub_standard_landscape_activity = getActivity(this);
                state = 4;
            } else if (state == 4) {
                rightBannerView = getRightBannerView(stub_standard_landscape_activity);
                state = 5;
            } else if (state == 5) {
                // The right banner view is handled only after the landscape one, and that order is
                // the same in every callback.
                LogHelper.recycle(rightBannerView);
                state = 6;
            }
        }
    }

    @Override
    public void onDownloadProgress(int percent) {
        // The counter runs 0 to 12 and exits at 13. Steps 0 to 6 build and log the message, and
        // steps 7 to 12 repeat the view handling of the other callbacks.
        int i = 0;
        RightBannerView rightBannerView = null;
        Stub_Standard_Landscape_Activity stub_standard_landscape_activity = null;
        LandscapeBannerView bannerView = null;
        String formattedPercent = null;
        StringBuilder sb = null;
        short[] data = null;
        while (i != 13) {
            if (i == 0) {
                // A new builder on each call keeps text from earlier progress events out of this
                // message.
                sb = new StringBuilder();
                i = 1;
            } else if (i == 1) {
                data = getEncodedData();
                i = 2;
            } else if (i == 2) {
                // This call reads from offset 0 with 23 entries, while the cancel handler starts
                // at 23 with 13. Together they cover all 36 entries of the table.
                formattedPercent = ObjectAccessors.decode(data, 0, 23, 665);
                i = 3;
            } else if (i == 3) {
                TapAdCallBridge.append(sb, formattedPercent);
                i = 4;
            } else if (i == 4) {
                // The percent follows the decoded prefix, so a call with 42 yields that prefix
                // followed by "42".
                CallDispatcher.appendInt(sb, percent);
                i = 5;
            } else if (i == 5) {
                formattedPercent = StringCalls.stringOf(sb);
                i = 6;
            } else if (i == 6) {
                // The message is logged before any view is touched, so the log entry appears even
                // if a later step throws.
                Logger.log(formattedPercent);
                i = 7;
            } else if (i == 7) {
                stub_standard_landscape_activity = getActivity(this);
                i = 8;
            } else if (i == 8) {
                bannerView = getLandscapeBannerView(stub_standard_landscape_activity);
                i = 9;
            } else if (i == 9) {
                CastHelper.invalidate(bannerView);
                i = 10;
            } else if (i == 10) {
                stub_standard_landscape_activity = getActivity(this);
                i = 11;
            } else if (i == 11) {
                rightBannerView = getRightBannerView(stub_standard_landscape_activity);
                i = 12;
            } else if (i == 12) {
                LogHelper.recycle(rightBannerView);
                i = 13;
            }
        }
    }

    @Override
    public void onDownloadPause() {
        int i = 0;
        RightBannerView rightBannerView = null;
        Stub_Standard_Landscape_Activity stub_standard_landscape_activity = null;
        LandscapeBannerView landscapeBannerView = null;
        while (i != 6) {
            if (i == 0) {
                stub_standard_landscape_activity = getActivity(this);
                i = 1;
            } else if (i == 1) {
                landscapeBannerView = getLandscapeBannerView(stub_standard_landscape_activity);
                i = 2;
            } else if (i == 2) {
                CastHelper.invalidate(landscapeBannerView);
                i = 3;
            } else if (i == 3) {
                stub_standard_landscape_activity = getActivity(this);
                i = 4;
            } else if (i == 4) {
                rightBannerView = getRightBannerView(stub_standard_landscape_activity);
                i = 5;
            } else if (i == 5) {
                LogHelper.recycle(rightBannerView);
                i = 6;
            }
        }
    }

    @Override
    public void onDownloadFailed() {
        int i = 0;
        RightBannerView rightBannerView = null;
        Stub_Standard_Landscape_Activity stub_standard_landscape_activity = null;
        LandscapeBannerView landscapeBannerView = null;
        while (i != 6) {
            if (i == 0) {
                stub_standard_landscape_activity = getActivity(this);
                i = 1;
            } else if (i == 1) {
                landscapeBannerView = getLandscapeBannerView(stub_standard_landscape_activity);
                i = 2;
            } else if (i == 2) {
                CastHelper.invalidate(landscapeBannerView);
                i = 3;
            } else if (i == 3) {
                stub_standard_landscape_activity = getActivity(this);
                i = 4;
            } else if (i == 4) {
                rightBannerView = getRightBannerView(stub_standard_landscape_activity);
                i = 5;
            } else if (i == 5) {
                LogHelper.recycle(rightBannerView);
                i = 6;
            }
        }
    }

    @Override
    public void onDownloadComplete() {
        // Steps 0 to 5 match the other callbacks and steps 6 to 10 hand off the install, so the
        // views are handled before the dispatch.
        int state = 0;
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Standard_Landscape_Activity stub_standard_landscape_activity = null;
        DownloadPresenter.InstallAction adDownloadInfo = null;
        AdInfo adInfo = null;
        DownloadPresenter downloadPresenter = null;
        while (state != 11) {
            if (state == 0) {
                stub_standard_landscape_activity = getActivity(this);
                state = 1;
            } else if (state == 1) {
                landscapeBannerView = getLandscapeBannerView(stub_standard_landscape_activity);
                state = 2;
            } else if (state == 2) {
                CastHelper.invalidate(landscapeBannerView);
                state = 3;
            } else if (state == 3) {
                stub_standard_landscape_activity = getActivity(this);
                state = 4;
            } else if (state == 4) {
                rightBannerView = getRightBannerView(stub_standard_landscape_activity);
                state = 5;
            } else if (state == 5) {
                LogHelper.recycle(rightBannerView);
                state = 6;
            } else if (state == 6) {
                stub_standard_landscape_activity = getActivity(this);
                state = 7;
            } else if (state == 7) {
                // The presenter comes from the activity, but the ad comes from this callback's own
                // field.
                downloadPresenter = getPresenter(stub_standard_landscape_activity);
                state = 8;
            } else if (state == 8) {
                adInfo = getAdInfo(this);
                state = 9;
            } else if (state == 9) {
                // A new action is built on every completion event, so two completion calls
                // dispatch two separate actions.
                adDownloadInfo = new DownloadPresenter.InstallAction(adInfo);
                state = 10;
            } else if (state == 10) {
                // The presenter and action go through as the accessors returned them, with no null
                // check in between.
                TapAdCallDispatchKt.dispatch(downloadPresenter, adDownloadInfo);
                state = 11;
            }
        }
    }

    @Override
    public void onDownloadCancel() {
        // The counter runs 0 to 8 and exits at 9. Unlike progress, the message is built from the
        // table alone, with no builder and no number appended.
        int state = 0;
        RightBannerView rightBannerView = null;
        Stub_Standard_Landscape_Activity stub_standard_landscape_activity = null;
        LandscapeBannerView landscapeBannerView = null;
        String formattedMessage = null;
        short[] data = null;
        while (state != 9) {
            if (state == 0) {
                data = getEncodedData();
                state = 1;
            } else if (state == 1) {
                // This call uses the second slice of the shared table, offset 23 and length 13,
                // which ends at its last entry, index 35.
                formattedMessage = ApiCallHelper.decode(data, 23, 13, 2964);
                state = 2;
            } else if (state == 2) {
                Logger.log(formattedMessage);
                state = 3;
            } else if (state == 3) {
                stub_standard_landscape_activity = getActivity(this);
                state = 4;
            } else if (state == 4) {
                landscapeBannerView = getLandscapeBannerView(stub_standard_landscape_activity);
                state = 5;
            } else if (state == 5) {
                CastHelper.invalidate(landscapeBannerView);
                state = 6;
            } else if (state == 6) {
                stub_standard_landscape_activity = getActivity(this);
                state = 7;
            } else if (state == 7) {
                rightBannerView = getRightBannerView(stub_standard_landscape_activity);
                state = 8;
            } else if (state == 8) {
                LogHelper.recycle(rightBannerView);
                state = 9;
            }
        }
    }

    // Each accessor below yields null when its guard value is outside the expected range.
    public static short[] getEncodedData() {
        // The returned array is the static field itself, so any change a caller makes would be
        // seen by every later decode.
        if (AdViewHelper.guard() > 0) {
            return encodedData;
        }
        return null;
    }

    public static RightBannerView getRightBannerView(Object o) {
        // The guard test differs per accessor (greater than zero, at least zero, at most zero,
        // below zero), so each one must be edited on its own.
        if (SafeApiCalls.guard() >= 0) {
            // A non-null argument that is not a Stub_Standard_Landscape_Activity fails the cast
            // with ClassCastException. A null argument passes the cast and is forwarded as null.
            return Stub_Standard_Landscape_Activity.getRightBannerView((Stub_Standard_Landscape_Activity) o);
        }
        return null;
    }

    public static LandscapeBannerView getLandscapeBannerView(Object o) {
        // This is the only accessor whose guard passes at zero together with negative values.
        if (LoggingGuard.guard() <= 0) {
            return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) o);
        }
        return null;
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        // The argument is cast to this class, so callers must pass the callback itself, as every
        // handler does with this.
        if (LogHelper2.guard() < 0) {
            return ((AdDownloadCallback) o).activity;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object o) {
        // The guard uses the same strict below-zero test as getActivity, just on a different
        // helper.
        if (ReflectAccessor.guard() < 0) {
            return ((AdDownloadCallback) o).info;
        }
        return null;
    }

    public static DownloadPresenter getPresenter(Object o) {
        // The argument is the activity, not the callback, so this must be called with the result
        // of getActivity.
        if (GuardedInvokers.guard() < 0) {
            return Stub_Standard_Landscape_Activity.getDownloadPresenter((Stub_Standard_Landscape_Activity) o);
        }
        return null;
    }

    /**
     * This table holds 36 entries, and it is read only through getEncodedData by the progress and
     * cancel handlers, each taking its own slice.
     */
    private static final short[] encodedData = new short[]{748, 745, 765, 760, 749, 764, 733, 758, 750, 759, 757, 758, 760, 765, 713, 747, 758, 766, 747, 764, 746, 746, 675, 3056, 3067, 3043, 3066, 3064, 3067, 3061, 3056, 3025, 3046, 3046, 3067, 3046};
}
