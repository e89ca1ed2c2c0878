/*
 * Returns a View's width when AnimationUtils.state() is non-negative, and 0 otherwise.
 */
package com.tapsdk.tapad.internal.media.geometry;

import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewMetrics {
    public static int widthOf(Object view) { return AnimationUtils.state() >= 0 ? ((View) view).getWidth() : 0; }
}
