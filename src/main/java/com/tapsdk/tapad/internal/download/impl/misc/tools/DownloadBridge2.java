/*
 * Reads a popup builder's gravity when DispatchState.getState() is nonnegative, returning 0
 * otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.misc.tools;

import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class DownloadBridge2 {
    public static int getGravity(Object builder) { return DispatchState.getState() >= 0 ? ((PopupBuilder) builder).getGravity() : 0; }
}
