/*
 * Adds a global layout listener to a ViewTreeObserver only while TapAdInvoker.check() is strictly
 * positive; the observer must still be alive.
 */
package com.tapsdk.tapad.internal.request.observer;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import android.view.ViewTreeObserver;

public class ObserverHelper {

    public static void addGlobalLayoutListener(Object observer, Object listener) { if (TapAdInvoker.check() > 0) ((ViewTreeObserver) observer).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener); }
}
