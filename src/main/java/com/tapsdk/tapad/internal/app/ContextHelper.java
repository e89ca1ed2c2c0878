/*
 * Maps a Context to its application Context, or to null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.app;

import android.content.Context;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ContextHelper {
    public static Context resolve(Object context) { return AnimationUtils.state() >= 0 ? ((Context) context).getApplicationContext() : null; }
}
