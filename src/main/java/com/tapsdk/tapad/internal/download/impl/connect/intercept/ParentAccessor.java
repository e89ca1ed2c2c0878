/*
 * Returns a view's parent through View.getParent when DispatchState.getState() is nonnegative, or
 * null otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.connect.intercept;

import android.view.View;
import android.view.ViewParent;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class ParentAccessor {
    public static ViewParent getParent(Object view) { return DispatchState.getState() >= 0 ? ((View) view).getParent() : null; }
}
