/*
 * Returns a View's Context when AnimationUtils.state() is non-negative; otherwise returns null
 * without touching the view.
 */
package com.tapsdk.tapad.internal.animation.util;

import android.content.Context;
import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ContextAccessors {
    public static Context getContext(Object view) { return AnimationUtils.state() >= 0 ? ((View) view).getContext() : null; }
}
