/*
 * Connects the interstitial's MediaPlayer to a newly created surface and writes two log messages
 * built from a table of shorts. surfaceCreated logs the first message and looks up the player
 * through getActivity and playerOf. When a player is found, it sets the holder as the player's
 * display and asks whether it is playing, logging the second message if it is not. The other two
 * callbacks do nothing. Each static helper runs the same XOR walk, starting at 1616 and deciding
 * at 49, and returns the activity, the player or the table only when a value from another class is
 * on the required side of zero, otherwise null.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

class SurfaceCallback implements SurfaceHolder.Callback {
  /**
   * Holds two encoded runs read by surfaceCreated: entries 0 to 13 and entries 14 to 33, 34 values
   * in all. Each run goes to a different decoder with its own final argument.
   */
  private static final short[] shortData = new short[]{1159, 1153, 1158, 1170, 1173, 1175, 1169, 1207, 1158, 1169, 1173, 1152, 1169, 1168, 2816, 2822, 2817, 2837, 2834, 2832, 2838, 2864, 2817, 2838, 2834, 2823, 2838, 2839, 2899, 2842, 2845, 2845, 2838, 2817};
  final Stub_Interstitial_Portrait_Activity activity;
  SurfaceCallback(Stub_Interstitial_Portrait_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // The first 14 entries are decoded and logged before the player is looked up, so this message
    // is written even when no player exists.
    Logger.write(AdObjectAccessor.decode(getShortData(), 0, 14, 1268));
    // mediaPlayer serves only for the null check. The acting case looks the player up again
    // through playerOf each time it needs it.
    final MediaPlayer mediaPlayer = playerOf(getActivity(this));
        boolean playing = false;
        int state = 1616;

        // Attaches the surface to an existing player; logs when the player is not playing.
        dispatch:
        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    // A non-null player sets 1709, which becomes 204 on the next pass. continue
                    // and break both return to the loop head here.
                    if(mediaPlayer != null) {
                        state = 1709;
                        continue;
                    }
                    // With no player the loop reaches case 239 and returns, so the display is not
                    // set and the second message is not logged.
                    state = 1678;
                    break;
                case 204:
                    TapAdBridge.setDisplay(playerOf(getActivity(this)), holder);
                    playing = CallHelper.isPlaying(playerOf(getActivity(this)));
                    // Leaving by this label is the only path that reaches the isPlaying test and
                    // the second log below.
                    break dispatch;
                case 239:
                    return;
            }
        }

        if(playing) {
            return;
        }

        // Entries 14 to 33 (20 values) are decoded and logged only when a player exists but
        // isPlaying reported false.
        Logger.write(TapAdHelpers.decodeChars(getShortData(), 14, 20, 2931));
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
  }

    /**
     * Returns the activity only when CallWrappers.getCount() is negative. A zero or positive count
     * selects 1678, reaches case 239 and returns null, and that null is what playerOf receives in
     * surfaceCreated.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object callback) {
        Stub_Interstitial_Portrait_Activity result = null;
        int count = CallWrappers.getCount();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(count >= 0) {
                        state = 1678;
                    } else {
                        state = 1709;
                    }
                    break;
                case 204:
                    result = ((SurfaceCallback)callback).activity;
                    return result;
                case 239:
                    result = null;
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
    }

    /**
     * Returns the activity's MediaPlayer when SafeInvoker.getPhase() is zero or positive, and null
     * otherwise. surfaceCreated treats the null as having no player and returns early.
     */
    public static MediaPlayer playerOf(Object target) {
        MediaPlayer result = null;
        int phase = SafeInvoker.getPhase();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(phase >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    result = Stub_Interstitial_Portrait_Activity.getMediaPlayer((Stub_Interstitial_Portrait_Activity)target);
                    return result;
                case 239:
                    result = null;
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
    }

    /**
     * Returns the static table itself when CastHelper.getLength() is zero or negative. A positive
     * length yields null after the two-pass inner loop (17, then 54).
     */
    public static short[] getShortData() {
        short[] result = null;
        int length = CastHelper.getLength();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(length <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    result = shortData;
                    return result;
                case 239:
                    result = null;
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
   }
}
