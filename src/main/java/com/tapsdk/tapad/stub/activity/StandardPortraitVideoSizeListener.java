/*
 * Keeps the video surface sized to the player's video dimensions whenever the player reports a
 * size change. Two static helpers fetch the listener's activity and that activity's video view,
 * and each returns null when its flag check fails.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

class StandardPortraitVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    final Stub_Standard_Portrait_Activity activity;

    StandardPortraitVideoSizeListener(Stub_Standard_Portrait_Activity portraitActivity) {
        this.activity = portraitActivity;
    }

    public static Stub_Standard_Portrait_Activity activityOf(Object listener) {
        if (TapAdFlags.getFlag() <= 0) {
            return ((StandardPortraitVideoSizeListener) listener).activity;
        }
        return null;
    }

    public static VideoSurfaceView videoViewOf(Object portraitActivity) {
        if (LogHelper2.getFlag() <= 0) {
            return Stub_Standard_Portrait_Activity.getVideoView((Stub_Standard_Portrait_Activity) portraitActivity);
        }
        return null;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mPlay, int width, int height) {
        // A null player has no dimensions to read, so nothing is resized.
        if (mPlay == null) {
            return;
        }
        // Only resize the surface once the player reports real dimensions.
        if (GuardedInvokers.getVideoWidth(mPlay) <= 0) {
            return;
        }
        if (SafeInvokers.getVideoHeight(mPlay) <= 0) {
            return;
        }
        // Uses dimensions re-read from the player, not the callback's width and height arguments,
        // e.g. a 1280x720 video passes 1280 and 720 to the view.
        GuardedInvokers.setVideoSize(StandardPortraitVideoSizeListener.videoViewOf(StandardPortraitVideoSizeListener.activityOf(this)), GuardedInvokers.getVideoWidth(mPlay), SafeInvokers.getVideoHeight(mPlay));
    }
}
