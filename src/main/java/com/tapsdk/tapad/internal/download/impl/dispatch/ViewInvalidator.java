/*
 * Calls String.indexOf on the first argument when DispatchState.getState() is nonnegative, else
 * returns 0.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class ViewInvalidator {
    public static int indexOf(Object alphabet, int ch) { return DispatchState.getState() >= 0 ? ((String) alphabet).indexOf(ch) : 0; }
}
