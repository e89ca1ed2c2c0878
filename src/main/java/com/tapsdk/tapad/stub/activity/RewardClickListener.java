/*
 * Handles clicks on a view of the landscape reward activity. It reads a state from the activity's
 * RewardPresenter and picks one action: reset the presenter, mark the reward complete and notify
 * the ad event listener, call the activity's onRewardClosed, or close the activity. Static
 * accessors take the listener or the activity as a plain Object and cast it. Each returns its
 * field or result only when a separate guard value passes its test, and otherwise returns null or
 * false. onClick first branches on a code derived from the ad info, and then reads the state again
 * before each comparison.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

class RewardClickListener implements View.OnClickListener {
    /**
     * The activity whose presenter, listener and completion flag each click reads or changes.
     */
    final Stub_Standard_Landscape_Activity activity;
    final AdInfo info;

    public static Stub_Standard_Landscape_Activity getActivity(Object object) {
        // The activity is only handed out while the guard value is negative
        if (ReflectAccessor.guardValue() < 0) {
            return ((RewardClickListener) object).activity;
        }
        return null;
    }

    /**
     * The argument must be the activity, not this listener, or the cast throws ClassCastException.
     * When the guard value is negative this returns null, and the later getState calls then
     * receive null.
     */
    public static RewardPresenter getStateEnum(Object object) {
        if (BannerGate.guardValue() >= 0) {
            return Stub_Standard_Landscape_Activity
                .getRewardPresenter(((Stub_Standard_Landscape_Activity) object));
        }
        return null;
    }

    /**
     * Writes the activity's gotoComplete flag and returns the value written, which is true in
     * onClick; when the guard is negative nothing is written and false is returned.
     */
    public static boolean setGotoComplete(Object object, boolean value) {
        if (ViewHelper.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) object).gotoComplete = value;
        }
        return false;
    }

    RewardClickListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Forwards to the activity's onRewardClosed only when the guard is strictly positive, so zero
     * skips it, unlike the accessors that accept zero with >= 0.
     */
    public static void closeActivity(Object object) {
        if (StringDecryptor.guardValue() > 0) {
            Stub_Standard_Landscape_Activity.onRewardClosed(((Stub_Standard_Landscape_Activity) object));
        }
    }

    /**
     * Gets the ad info this listener was created for.
     */
    public static AdInfo getInfo(Object object) {
        if (ApiCompatHelper.guardValue() >= 0) {
            return ((RewardClickListener) object).info;
        }
        return null;
    }

    /**
     * Returns the activity's ad event listener, or null when the guard value is zero or positive;
     * onClick checks for that null before notifying.
     */
    public static AdCache.AdEventListener getListener(Object object) {
        if (ReflectiveAccessor.guardValue() < 0) {
            return Stub_Standard_Landscape_Activity
                .getAdListener(((Stub_Standard_Landscape_Activity) object));
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // The code derived from the ad info picks the branch. With 0, state B means completion and
        // state C closes the activity; otherwise state B calls onRewardClosed and state D means
        // completion.
        if (CallHelper.resolveCode(ApiBridge.resolveId(getInfo(this))) == 0) {
            // The expected state is tested first in both branches, so a matching presenter is only
            // reset and no other action runs.
            if (PopupHelper.getState(getStateEnum(getActivity(this))) == ReflectiveDispatcher
                .getExpectedState()) {
                ReflectionUtils.reset(getStateEnum(getActivity(this)));
                return;
            }
            // Mark the reward as completed and notify the listener, if any
            if (PopupHelper.getState(getStateEnum(getActivity(this))) == DownloadBridge
                .getStateB()) {
                LogHelper2.logComplete(getStateEnum(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                // The listener is fetched again for the call below instead of reusing this local,
                // so both reads pass through the same guard.
                AdCache.AdEventListener listener = getListener(getActivity(this));
                if (listener != null) {
                    ApiCallHelper.notifyListener(getListener(getActivity(this)));
                }
                return;
            }
            if (PopupHelper.getState(getStateEnum(getActivity(this))) == BannerGate
                .getStateC()) {
                // State C closes the activity through ReflectAccessor; any state matching none of
                // the tests falls through with no action.
                ReflectAccessor.close(getActivity(this));
            }
            return;
        }
        if (PopupHelper.getState(getStateEnum(getActivity(this))) == ReflectiveDispatcher
            .getExpectedState()) {
            ReflectionUtils.reset(getStateEnum(getActivity(this)));
            return;
        }
        if (PopupHelper.getState(getStateEnum(getActivity(this))) == DownloadBridge
            .getStateB()) {
            closeActivity(getActivity(this));
            return;
        }
        // Mark the reward as completed and notify the listener, if any
        if (PopupHelper.getState(getStateEnum(getActivity(this))) == TapAdCallHelper
            .getStateD()) {
            LogHelper2.logComplete(getStateEnum(getActivity(this)));
            setGotoComplete(getActivity(this), true);
            AdCache.AdEventListener listener = getListener(getActivity(this));
            if (listener != null) {
                ApiCallHelper.notifyListener(getListener(getActivity(this)));
            }
            return;
        }
        if (PopupHelper.getState(getStateEnum(getActivity(this))) == BannerGate
            .getStateC()) {
            ReflectAccessor.close(getActivity(this));
        }
    }
}
