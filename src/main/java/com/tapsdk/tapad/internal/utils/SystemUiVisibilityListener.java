/*
 * Holds a window and, on every system UI visibility change, writes a fixed flag value to that
 * window's decor view. It picks one value on SDK 19 and above and another below, fetching the
 * window through getWindow each time.
 */
package com.tapsdk.tapad.internal.utils;

import android.view.View;
import android.view.Window;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.misc.views.CallDispatcher;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    /**
     * Set once at construction and read only through getWindow.
     */
    final Window mWindow;

    SystemUiVisibilityListener(Window window) {
        this.mWindow = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int flags) {
        // For example, SDK 21 takes this branch and writes 5894, while SDK 18 falls through and
        // writes 1799.
        if (ReflectAccessor.getSdkInt() >= 19) {
            GuardedInvokers.setSystemUiFlags(
                    CallDispatcher.getDecorView(getWindow(this)),
                    5894);
        } else {
            GuardedInvokers.setSystemUiFlags(
                    CallDispatcher.getDecorView(getWindow(this)),
                    1799);
        }
    }

    public static Window getWindow(Object listener) {
        // the window is only handed out while the guard value is positive
        int objCount = ObjectAccessors.getCount();
        if (objCount <= 0) {
            return null;
        }

        // Any listener that is not a SystemUiVisibilityListener makes this cast throw
        // ClassCastException.
        return ((SystemUiVisibilityListener) listener).mWindow;
    }
}
