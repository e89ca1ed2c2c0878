/*
 * Reads a View's width from an Object argument, giving 0 when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.impl.views;

import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewAccessors {
    public static int getWidth(Object view) { return AnimationUtils.state() >= 0 ? ((View) view).getWidth() : 0; }
}
