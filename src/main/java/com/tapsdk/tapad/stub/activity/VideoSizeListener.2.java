package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.loader.core.ViewLoader;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
	final Stub_Interstitial_Portrait_Activity activity;

	VideoSizeListener(Stub_Interstitial_Portrait_Activity activity) {
		this.activity = activity;
	}

	public static VideoSurfaceView videoSurfaceOf(Object objActivity) {
		// guarded accessor: yields null unless the guard value is positive
		if (ViewLoader.guardValue() > 0) {
			return Stub_Interstitial_Portrait_Activity.getVideoSurface((Stub_Interstitial_Portrait_Activity) objActivity);
		}
		return null;
	}

	public static Stub_Interstitial_Portrait_Activity activityOf(Object objVideoSizeListener) {
		// guarded accessor: yields null unless the guard value is negative
		if (LogHelper2.guardValue() < 0) {
			return ((VideoSizeListener) objVideoSizeListener).activity;
		}
		return null;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mediaplayer, int width, int height) {
		if (mediaplayer == null) {
			return;
		}
		if (GuardedInvokers.videoWidth(mediaplayer) <= 0) {
			return;
		}
		if (SafeInvokers.videoHeight(mediaplayer) <= 0) {
			return;
		}
		// Both dimensions are re-read from the player rather than taken from the callback's width
		// and height arguments, and they must be positive. A zero or negative size returns early
		// and leaves the surface as it was.
		int videoWidth = GuardedInvokers.videoWidth(mediaplayer);
		int videoHeight = SafeInvokers.videoHeight(mediaplayer);
		// Either accessor may yield null when its guard check fails, and that null is passed on
		// unchanged.
		GuardedInvokers.setVideoSize(videoSurfaceOf(activityOf(this)), videoWidth, videoHeight);
	}

}
