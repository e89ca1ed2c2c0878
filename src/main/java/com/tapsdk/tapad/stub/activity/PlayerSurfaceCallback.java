/*
 * Attaches the activity's MediaPlayer to a newly created surface and logs around that step.
 * surfaceCreated finds the activity and its player through static accessors that each return null
 * unless a state check passes. With no player it returns right after the first log; otherwise it
 * sets the holder as the player's display and logs a second message if the player is not playing.
 * Size changes and surface destruction are ignored.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.download.impl.task.LogWriter;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    final Stub_Standard_Portrait_Activity activity;

    PlayerSurfaceCallback(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Offset 0 and length 14 select the first 14 entries of encodedData, which become the
        // first log message.
        String str = StringCodec.decode(getEncodedData(), 0, 14, 1322);
        LogWriter.log(str);
        // The player is looked up again for each use rather than kept in a local, so every use
        // repeats both state checks.
        if (getPlayer(getActivity(this)) != null) {
            TapAdBridge.setDisplay(getPlayer(getActivity(this)), holder);
        } else {
            return;
        }
        if (!CallHelper.isPlaying(getPlayer(getActivity(this)))) {
            // Offset 14 and length 20 take the remaining entries, indices 14 to 33. This message
            // is logged only when a player exists but is not playing.
            String str1 = StringDecryptor.decrypt(getEncodedData(), 14, 20, 1877);
            LogWriter.log(str1);
            return;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (CallHelper.getState() <= 0) {
            return ((PlayerSurfaceCallback) obj).activity;
        }
        return null;
    }

    public static MediaPlayer getPlayer(Object obj) {
        if (DispatchState.getState() >= 0) {
            return Stub_Standard_Portrait_Activity.getPlayer((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Returns the array itself, not a copy, when LogHelper's state is non-negative.
     */
    public static short[] getEncodedData() {
        if (LogHelper.getState() >= 0) {
            return PlayerSurfaceCallback.encodedData;
        }
        return null;
    }

    /**
     * Holds both messages back to back: 14 entries for the first and 20 for the second, 34 in all.
     */
    private static final short[] encodedData = {1369, 1375, 1368, 1356, 1355, 1353, 1359, 1385, 1368, 1359, 1355, 1374, 1359, 1358, 1830, 1824, 1831, 1843, 1844, 1846, 1840, 1814, 1831, 1840, 1844, 1825, 1840, 1841, 1909, 1852, 1851, 1851, 1840, 1831};
}
