package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final Stub_Standard_Landscape_Activity activity;

    VideoSizeListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        if (mediaPlayer == null) {
            return;
        }
        // The size arguments of the callback are not used; width and height are read again from
        // the player, and a zero or negative value in either one leaves the surface view
        // unchanged.
        if (GuardedInvokers.getVideoWidth(mediaPlayer) <= 0) {
            return;
        }
        if (SafeInvokers.getVideoHeight(mediaPlayer) <= 0) {
            return;
        }
        int width = GuardedInvokers.getVideoWidth(mediaPlayer);
        int height = SafeInvokers.getVideoHeight(mediaPlayer);
        // Only reached when both dimensions are positive.
        GuardedInvokers.setVideoSize(Stub_Standard_Landscape_Activity.accessVideoSurfaceView(this.activity), width, height);
    }
}
