/*
 * Thin guarded calls: decode passes its arguments straight to CallWrappers.buildString, and the
 * other methods run only while their AnimationUtils check is non-negative. When a check fails they
 * return 0 or null, or do nothing.
 */
package com.tapsdk.tapad.internal.queue;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;

public class QueueDispatcher {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int intValue(Integer value) { return AnimationUtils.state() >= 0 ? value.intValue() : 0; }
    /**
     * The argument must be an Activity, or the cast throws once flag() is non-negative.
     */
    public static Resources getResources(Object activity) { return AnimationUtils.flag() >= 0 ? ((Activity) activity).getResources() : null; }
    /**
     * Sets the player's video-size listener, which replaces any listener set earlier.
     */
    public static void setPlayerListener(Object player, Object listener) { if (AnimationUtils.guard() >= 0) ((MediaPlayer) player).setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) listener); }
}
