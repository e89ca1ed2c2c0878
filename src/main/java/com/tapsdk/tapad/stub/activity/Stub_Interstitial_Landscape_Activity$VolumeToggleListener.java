package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

/**
 * Toggles the activity's volume state between 0 and 1 on each click.
 */
class Stub_Interstitial_Landscape_Activity$VolumeToggleListener implements View.OnClickListener {

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$VolumeToggleListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every helper fetches the activity again and can fall back to a neutral result. A read
        // that falls back to 0 takes this branch even when the stored state is 1.
        if (readVolumeState(getActivity(this))  == 0) {
            setVolumeState(getActivity(this),1);
            adjustVolume(getActivity(this));
        } else {
              setVolumeState(getActivity(this),0);
              muteVolume(getActivity(this));
        }
        // Runs after either branch, so the UI update follows whichever state was just written.
        applyVolume(getActivity(this));

    }

    // Runs only when the guard value is negative.
    public static void applyVolume(java.lang.Object target) {
        int oid = TapAdInvoker.getState();
        if (oid < 0) {
            Stub_Interstitial_Landscape_Activity.updateVolumeUi((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
    }

    // Stores the state only when the guard value is negative; otherwise yields 0.
    public static int setVolumeState(java.lang.Object target, int i) {
        int msg = TapAdBridge.getCount();
        if (msg < 0) {
            // An assignment expression yields the stored value, so a successful call returns i,
            // either 1 or 0.
            return ((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target).volumeState = i;
        }
        return 0;
    }

    // Runs only when the guard value is positive.
    public static void muteVolume(java.lang.Object target) {
        int line = ApiCallHelper.getLimit();
        if (line > 0) {
            Stub_Interstitial_Landscape_Activity.muteAudio((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
    }

    // Reads the state only when the guard value is not negative; otherwise yields 0.
    public static int readVolumeState(java.lang.Object target) {
        int x = AnimationHelper.getDelay();
        if (x >= 0) {
            return Stub_Interstitial_Landscape_Activity.getVolumeState((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
        return 0;
    }

    // Yields null when the guard value is negative.
    public static com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity getActivity(java.lang.Object target) {
        com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
        int pid = GuardedInvoker.getOffset();
        if (pid >= 0) {
            // target must be a VolumeToggleListener, or the cast throws ClassCastException.
            activity = ((Stub_Interstitial_Landscape_Activity$VolumeToggleListener) target).activity;
        }
        return activity;
    }

    // Runs only when the guard value is negative.
    public static void adjustVolume(java.lang.Object target) {
        int id = CallHelper.getStep();
        if (id < 0) {
            Stub_Interstitial_Landscape_Activity.refreshVolume((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
    }
}
