/*
 * Returns a WindowManager's default display when DispatchState.getState() is nonnegative, or null
 * otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import android.view.Display;
import android.view.WindowManager;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class SupportBridge {
    public static Display getDefaultDisplay(Object windowManager) { return DispatchState.getState() >= 0 ? ((WindowManager) windowManager).getDefaultDisplay() : null; }
}
