/*
 * Returns a Throwable's message when the state check passes, or null otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.io.stream;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class ErrorMessages {
    public static String toMessage(Object error) { return DispatchState.getState() >= 0 ? ((Throwable) error).getMessage() : null; }
}
