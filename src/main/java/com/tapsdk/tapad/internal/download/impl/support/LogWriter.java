/*
 * Sets a PopupRootView's maximum height and a popup builder's root view. Both act only when
 * DispatchState.getState() is nonnegative, and are silently skipped otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.support;

import android.view.View;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.popup.core.view.PopupRootView;

public class LogWriter {
    public static void setMaxHeight(Object view, int maxHeight) { if (DispatchState.getState() >= 0) ((PopupRootView) view).setMaxHeight(maxHeight); }
    public static void setRootView(Object builder, Object view) { if (DispatchState.getState() >= 0) ((PopupBuilder) builder).setRootView((View) view); }
}
