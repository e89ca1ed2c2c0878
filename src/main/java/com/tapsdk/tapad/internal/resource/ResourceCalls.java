/*
 * Casts the argument to Activity and returns its package name while AnimationUtils.state() is
 * non-negative, otherwise null.
 */
package com.tapsdk.tapad.internal.resource;

import android.app.Activity;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ResourceCalls {
    public static String getPackageName(Object activity) { return AnimationUtils.state() >= 0 ? ((Activity) activity).getPackageName() : null; }
}
