/*
 * Wrappers for the bottom frame layout id, a WindowManager's default display and Window.setFlags.
 * Each calls through only when DispatchState.getState() is nonnegative.
 */
package com.tapsdk.tapad.internal.download.impl.io.graphics;

import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class PlatformCalls {
    public static int containerId() { return DispatchState.getState() >= 0 ? R.id.bottomFrameLayout : 0; }
    public static Display defaultDisplayOf(Object windowManager) { return DispatchState.getState() >= 0 ? ((WindowManager) windowManager).getDefaultDisplay() : null; }
    /**
     * Passes flags and mask to Window.setFlags unchanged; only bits set in mask are changed.
     */
    public static void setFlags(Object window, int flags, int mask) { if (DispatchState.getState() >= 0) ((Window) window).setFlags(flags, mask); }
}
