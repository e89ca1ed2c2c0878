/*
 * Toggles the activity's volume state on each click. A state of 0 becomes 1 and shows the volume
 * icon; any other value becomes 0 and hides it. applyVolume then runs after both branches. Each
 * static helper forwards to the activity only when its own state check passes. Otherwise the
 * getters yield null or 0, the setter writes nothing and returns 0, and the void helpers do
 * nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

class VolumeClickListener implements View.OnClickListener {
    final Stub_Standard_Portrait_Activity activity;

    VolumeClickListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only an exact 0 takes the first branch; any other value, such as 1 or a negative, is
        // reset to 0.
        if (getVolumeState(getActivity(this)) == 0) {
            setVolumeState(getActivity(this), 1);
            showVolumeIcon(getActivity(this));
        } else {
            setVolumeState(getActivity(this), 0);
            hideVolumeIcon(getActivity(this));
        }
        // Runs after either branch, so the new state is applied whichever way it flipped.
        applyVolume(getActivity(this));
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (TapAdFlags.getState() < 0) {
            return ((VolumeClickListener) obj).activity;
        }
        return null;
    }

    public static int getVolumeState(Object obj) {
        if (CallDispatcher.getState() >= 0) {
            return Stub_Standard_Portrait_Activity.getVolumeState((Stub_Standard_Portrait_Activity) obj);
        }
        return 0;
    }

    /**
     * Writes the field directly and returns the assigned value, for example 1 after switching on.
     * When the check fails, the field is left untouched and 0 is returned.
     */
    public static int setVolumeState(Object obj, int i) {
        if (DownloadBridge.getState() < 0) {
            return (((Stub_Standard_Portrait_Activity) obj).volumeState = i);
        }
        return 0;
    }

    public static void showVolumeIcon(Object obj) {
        if (SafeInvokers.getState() < 0) {
            Stub_Standard_Portrait_Activity.showVolumeIcon((Stub_Standard_Portrait_Activity) obj);
        }
    }

    public static void hideVolumeIcon(Object obj) {
        if (TapAdInvoker.getState() < 0) {
            Stub_Standard_Portrait_Activity.hideVolumeIcon((Stub_Standard_Portrait_Activity) obj);
        }
    }

    public static void applyVolume(Object obj) {
        if (ReflectiveAccessor.getState() <= 0) {
            Stub_Standard_Portrait_Activity.applyVolume((Stub_Standard_Portrait_Activity) obj);
        }
    }
}
