/*
 * Fetches the DisplayMetrics of a Context's resources, passed as Object, or null when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.foundation.display;

import android.content.Context;
import android.util.DisplayMetrics;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class DisplayHelper {
    public static DisplayMetrics getDisplayMetrics(Object context) { return AnimationUtils.state() >= 0 ? ((Context) context).getResources().getDisplayMetrics() : null; }
}
