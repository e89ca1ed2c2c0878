/*
 * Sets a MediaPlayer's completion listener only while guard() is non-negative; otherwise the
 * player keeps whatever listener it already had.
 */
package com.tapsdk.tapad.exceptions;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ListenerBinder {
    public static int guard() { return 0x1aa73d ^ AdViewHelper.codeOf("\u06df\u06df\u06e4"); }

    public static void attachListener(Object player, Object listener) { if (guard() >= 0) ((MediaPlayer) player).setOnCompletionListener((MediaPlayer.OnCompletionListener) listener); }
}
