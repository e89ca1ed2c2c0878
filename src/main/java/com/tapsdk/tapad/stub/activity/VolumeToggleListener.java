/*
 * Switches the landscape activity's sound on or off when the volume control is clicked. onClick
 * reads the activity's volumeState: 0 becomes 1 and the video is unmuted, and any other value
 * becomes 0 and the video is muted. The volume view is refreshed in both cases. Each static helper
 * first checks a global value and, when that check fails, returns 0 or null or does nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.PopupCoreHelper;

class VolumeToggleListener implements View.OnClickListener {

    final Stub_Standard_Landscape_Activity activity;

    VolumeToggleListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int state = getVolumeState(getActivity(this));
        // When ApiCallHelper.getStatus() is negative the read returns 0, so the click takes this
        // unmute branch.
        if (state == 0) {
            setVolumeState(getActivity(this), 1);
            unmuteVideo(getActivity(this));
        } else {
            setVolumeState(getActivity(this), 0);
            muteVideo(getActivity(this));
        }
        updateVolumeUi(getActivity(this));
    }

    public static int getVolumeState(Object rootActivity) {
        if (ApiCallHelper.getStatus() < 0) {
            return 0;
        }
        return Stub_Standard_Landscape_Activity.readVolumeState((Stub_Standard_Landscape_Activity) rootActivity);
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object rootActivity) {
        if (AdObjectAccessor.getFlag() < 0) {
            return null;
        }
        return ((VolumeToggleListener) rootActivity).activity;
    }

    /**
     * Returns the stored value. When PopupCoreHelper.getValue() is zero or less, it returns 0 and
     * leaves volumeState unchanged.
     */
    public static int setVolumeState(Object rootActivity, int state) {
        if (PopupCoreHelper.getValue() <= 0) {
            return 0;
        }
        return ((Stub_Standard_Landscape_Activity) rootActivity).volumeState = state;
    }

    public static void unmuteVideo(Object rootActivity) {
        if (ReflectionUtils.getLevel() < 0) {
            return;
        }
        Stub_Standard_Landscape_Activity.unmute((Stub_Standard_Landscape_Activity) rootActivity);
    }

    public static void muteVideo(Object rootActivity) {
        if (StringCodec.getMarker() < 0) {
            return;
        }
        Stub_Standard_Landscape_Activity.mute((Stub_Standard_Landscape_Activity) rootActivity);
    }

    /**
     * Runs only while VideoViewHelper.getCount() is positive; otherwise the volume view is not
     * refreshed.
     */
    public static void updateVolumeUi(Object rootActivity) {
        if (VideoViewHelper.getCount() <= 0) {
            return;
        }
        Stub_Standard_Landscape_Activity.updateVolumeView((Stub_Standard_Landscape_Activity) rootActivity);
    }
}
