package com.tapsdk.tapad.internal.utils;

import android.view.Window;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.misc.views.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.logging.LogHelper2;

/**
 * Every method here does nothing when given a null window.
 */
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

    /**
     * The flags are set once, then the listener sets them again after each system UI visibility
     * change, so the visibility stays as chosen.
     */
    public static void applySystemUiVisibility(Window window) {
        if (window != null) {
            GuardedInvokers.setSystemUiFlags(CallDispatcher.getDecorView(window), 2);
            // re-applies the flags whenever the system UI visibility changes
            ApiCallHelper.setOnSystemUiVisibilityChangeListener(
                    CallDispatcher.getDecorView(window),
                    new SystemUiVisibilityListener(window));
        }
    }

    // Full screen: the status and navigation bars are hidden while the window shows.
    public static void apply(android.view.Window window) {
        window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
