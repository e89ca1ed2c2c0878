/*
 * Applies window flags and system UI visibility flags to a window, and each method does nothing
 * when given a null window. applySystemUiVisibility sets the flags on the decor view and then
 * installs a SystemUiVisibilityListener. That listener writes its own flags back after every
 * visibility change.
 */
package com.tapsdk.tapad.internal.utils;

import android.view.Window;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.misc.views.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.logging.LogHelper2;

public class SystemUiHelper {

    public static void applyImmersive(Window window) {
        if (window != null) {
            LogHelper2.applyWindowFlags(window, 8);
        }
    }

    public static void applyImmersiveFlags(Window window) {
        if (window != null) {
            DownloadBridge.applyWindowFlags(window, 8, 8);
        }
    }

    public static void applySystemUiVisibility(Window window) {
        if (window != null) {
            GuardedInvokers.setSystemUiFlags(CallDispatcher.getDecorView(window), 2);
            // re-applies the flags whenever the system UI visibility changes
            ApiCallHelper.setOnSystemUiVisibilityChangeListener(
                    CallDispatcher.getDecorView(window),
                    new SystemUiVisibilityListener(window));
        }
    }

    /**
     * This only delegates to applyImmersive. It does not install the visibility listener.
     */
    public static void apply(Window window) { applyImmersive(window); }
}
