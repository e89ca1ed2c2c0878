/*
 * Reads a Window's layout attributes or decor view when DispatchState.getState() is nonnegative.
 * Each returns null when the state is negative.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class WindowCalls {
    public static WindowManager.LayoutParams attributesOf(Object window) { return DispatchState.getState() >= 0 ? ((Window) window).getAttributes() : null; }
    public static View decorViewOf(Object window) { return DispatchState.getState() >= 0 ? ((Window) window).getDecorView() : null; }
}
