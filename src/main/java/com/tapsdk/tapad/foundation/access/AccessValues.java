/*
 * Gathers device and user values behind AnimationUtils checks: decode forwards to
 * CallWrappers.buildString, readDimensions reads the display size and readUserValue a CustomUser's
 * realAge.
 */
package com.tapsdk.tapad.foundation.access;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.content.Context;
import android.util.DisplayMetrics;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.CustomUser;

public class AccessValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    // The screen's width and height in pixels.
    public static int[] readDimensions(Object context) {
        // A negative state gives null rather than an array, so callers must check before indexing.
        if (AnimationUtils.state() < 0) return null;
        DisplayMetrics metrics = ((Context) context).getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
    /**
     * A negative flag gives 0, which cannot be told apart from a real age of 0.
     */
    public static int readUserValue(Object user) { return AnimationUtils.flag() >= 0 ? ((CustomUser) user).realAge : 0; }
}
