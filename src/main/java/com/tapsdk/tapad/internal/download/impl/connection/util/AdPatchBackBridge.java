/*
 * Sets a popup builder's dismiss listener, but only when DispatchState.getState() is nonnegative.
 */
package com.tapsdk.tapad.internal.download.impl.connection.util;

import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class AdPatchBackBridge {
    public static void bindView(Object config, Object listener) { if (DispatchState.getState() >= 0) ((PopupBuilder) config).setDismissListener((PopupCallback.DismissListener) listener); }
}
