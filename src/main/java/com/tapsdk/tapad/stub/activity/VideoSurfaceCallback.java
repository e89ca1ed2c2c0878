/*
 * Binds the activity's MediaPlayer to the video surface once that surface exists. surfaceCreated
 * logs a message decoded from keyTable and stops if no player is available. Otherwise it attaches
 * the player to the holder through PlayerSurfaceBridge, then logs a second decoded message when
 * CallHelper.checkPlayer returns false. Size changes and destruction of the surface are ignored.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.PlayerSurfaceBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.PopupCoreHelper;

class VideoSurfaceCallback implements SurfaceHolder.Callback {

    /**
     * The table has 34 entries. The first message is decoded from entries 0 to 13 and the second
     * from entries 14 to 33, each with a different final argument.
     */
    private static final short[] keyTable = {
        922, 924, 923, 911, 904, 906, 908, 938, 923, 908, 904, 925, 908, 909, 2843,
        2845, 2842, 2830, 2825, 2827, 2829, 2859, 2842, 2829, 2825, 2844, 2829, 2828,
        2888, 2817, 2822, 2822, 2829, 2842
    };

    final Stub_Standard_Landscape_Activity activity;

    VideoSurfaceCallback(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        String marker = VideoViewHelper.decode(getKeyTable(), 0, 14, 1001);
        Logger.log(marker);
        // This is null when PopupCoreHelper.getValue() is zero or less, or when the activity has
        // no player. Either way, nothing is attached and the second log is skipped.
        if (getPlayer(getActivity(this)) == null) {
            return;
        }
        PlayerSurfaceBridge.attach(getPlayer(getActivity(this)), holder);
        if (!CallHelper.checkPlayer(getPlayer(getActivity(this)))) {
            Logger.log(PopupCoreHelper.decodeString(getKeyTable(), 14, 20, 2920));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public static MediaPlayer getPlayer(Object rootActivity) {
        if (PopupCoreHelper.getValue() <= 0) {
            return null;
        }
        return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) rootActivity);
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object outer) {
        if (SafeInvoker.getCode() < 0) {
            return null;
        }
        return ((VideoSurfaceCallback) outer).activity;
    }

    public static short[] getKeyTable() {
        if (SafeInvoker.getCode() < 0) {
            return null;
        }
        return keyTable;
    }
}
