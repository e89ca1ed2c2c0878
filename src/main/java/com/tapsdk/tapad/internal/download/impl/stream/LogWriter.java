/*
 * Returns String.charAt when the state check passes, and the null character otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.stream;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class LogWriter {
    public static char charAt(Object text, int index) { return DispatchState.getState() >= 0 ? ((String) text).charAt(index) : '\0'; }
}
