/*
 * Resizes the activity's video view to the player's video size whenever the player signals a size
 * change. The callback's size arguments go unused; width and height are read from the player
 * itself, and the view is reached through the two static guarded accessors.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    final Stub_Interstitial_Landscape_Activity activity;

    VideoSizeListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    // Returns the owning activity only when the guard value is positive.
    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        int seed = AdObjectAccessor.getSeed();
        if (seed > 0) {
            return ((VideoSizeListener) obj).activity;
        }
        return null;
    }

    // Returns the activity's video view only when the guard value is not positive.
    public static VideoSurfaceView getVideoView(Object obj) {
        int flag = ApiCallHelper.getFlag();
        if (flag <= 0) {
            return Stub_Interstitial_Landscape_Activity.getVideoView((Stub_Interstitial_Landscape_Activity) obj);
        }
        return null;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int videoWidth, int videoHeight) {
        int width;
        // A null player, or a width or height that is not positive, leaves the view as it is.
        if (mediaPlayer != null) {
            width = GuardedInvokers.getVideoWidth(mediaPlayer);
            if (width > 0) {
                if (SafeInvokers.getVideoHeight(mediaPlayer) > 0) {
                    width = GuardedInvokers.getVideoWidth(mediaPlayer);
                    int height = SafeInvokers.getVideoHeight(mediaPlayer);
                    // If either guard fails, the accessor chain yields null, and that null is
                    // handed to applyVideoSize as the view.
                    GuardedInvokers.applyVideoSize(getVideoView(getActivity(this)), width, height);
                }
            }
        }
    }
}
