package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.report.SafeInvoker;

/**
 * Connects the activity's media player to the surface once the surface has been created.
 */
class Stub_Interstitial_Landscape_Activity$SurfaceCallback implements SurfaceHolder.Callback {

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$SurfaceCallback(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Read only through getShortTable. Entries 0 to 13 and entries 14 to 33 form two separate
     * ranges, 14 + 20 = 34, and each range is passed with its own key argument.
     */
    private static final short[] shortTable = new short[]{2100, 2098, 2101, 2081, 2086, 2084, 2082, 2052, 2101, 2082, 2086, 2099, 2082, 2083, 3143, 3137, 3142, 3154, 3157, 3159,3153,3191,3142,3153,3157,3136,3153,3152,3092,3165,3162,3162,3153,3142};


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // If getShortTable yields null, copyRange receives null.
        Logger.write(TapAdCallBridge.copyRange(getShortTable(),0,14,2119));
       MediaPlayer mediaPlayer = getPlayer(getActivity(this));
        // With no player, only the first message is logged and the surface stays unattached.
        if (mediaPlayer != null) {
            // mediaPlayer is not reused here; each call repeats the guarded activity and player
            // lookups.
            TapAdBridge.setDisplay(getPlayer(getActivity(this)), surfaceHolder);
            if (!CallHelper.isPlaying(getPlayer(getActivity(this)))) {
                // The second message is logged only when a player exists but is not playing. Both
                // paths then return.
                Logger.write(ApiCallHelper.copyRange(getShortTable(),14,20,3124));
                return;
            }
            return;
        }

    }

    /**
     * Size and format changes are ignored; nothing here resets the display.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {

    }

    /**
     * Destruction is ignored, and the player's display is not cleared here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    // Yields null unless the guard value is positive.
    public static android.media.MediaPlayer getPlayer(java.lang.Object target) {
        android.media.MediaPlayer player = null;
        int level = SafeInvoker.getLevel();
        if (level > 0) {
            player = Stub_Interstitial_Landscape_Activity.getMediaPlayer((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
        return player;
    }

    // Yields null unless the guard value is positive.
    public static short[] getShortTable() {
        short[] sArr = null;
        int r = ExperimentUtils.getSeed();
        if (r > 0) {
            sArr = Stub_Interstitial_Landscape_Activity$SurfaceCallback.shortTable;
        }
        return sArr;
    }

    // Yields null unless the guard value is positive.
    public static com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity getActivity(java.lang.Object target) {
        com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
        int x = ViewHelper.getDepth();
        if (x > 0) {
            // target must be a SurfaceCallback, or the cast throws ClassCastException.
            activity = ((Stub_Interstitial_Landscape_Activity$SurfaceCallback) target).activity;
        }
        return activity;
    }
}
