/*
 * Reads the AdInfo from a popup builder and the screen height through ResourceHelper. Each call
 * runs only when DispatchState.getState() is nonnegative and returns null or 0 otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.shared.extra;

import android.content.Context;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.resources.ResourceHelper;

public class SafeInvoker2 {
    public static AdInfo getAdInfo(Object builder) { return DispatchState.getState() >= 0 ? ((PopupBuilder) builder).getAdInfo() : null; }
    public static int getScreenHeight(Object context) { return DispatchState.getState() >= 0 ? ResourceHelper.getScreenHeight((Context) context) : 0; }
}
