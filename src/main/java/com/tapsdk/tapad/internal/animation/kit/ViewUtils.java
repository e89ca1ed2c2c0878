/*
 * Returns a view's context when AnimationUtils.state() is zero or more, and null otherwise.
 */
package com.tapsdk.tapad.internal.animation.kit;

import android.content.Context;
import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewUtils {
    public static Context getContext(Object view) { return AnimationUtils.state() >= 0 ? ((View) view).getContext() : null; }
}
