/*
 * Each call checks guard first. A non-negative value sets a MediaPlayer's video-size listener or
 * reads an Activity's Resources, after casting the Object arguments. Otherwise no listener is set
 * and getResources returns null.
 */
package com.tapsdk.tapad.internal.dispatch;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded calls for the interstitial video screen.
 */
public class ListenerDispatcher {
    public static int guard() {
        return 0x1acb3f ^ AdViewHelper.codeOf("\u06e8\u06f2\u06f8");
    }

    public static void setVideoSizeListener(Object player, Object listener) { if (guard() >= 0) ((MediaPlayer) player).setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) listener); }

    public static Resources getResources(Object activity) { return guard() >= 0 ? ((Activity) activity).getResources() : null; }
}
