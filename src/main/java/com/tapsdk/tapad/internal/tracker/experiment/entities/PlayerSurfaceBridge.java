/*
 * Sets the SurfaceHolder as a MediaPlayer's display only when flag(), a constant XORed with
 * AdViewHelper.codeOf, is negative; otherwise it does nothing.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PlayerSurfaceBridge {
    public static int flag() { return 0xffe55760 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e3"); }
    public static void attach(Object player, Object holder) { if (flag() < 0) ((MediaPlayer) player).setDisplay((SurfaceHolder) holder); }
}
