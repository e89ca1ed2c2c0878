/*
 * Two gated forwarders: when AnimationUtils.state() is negative they return 0 or false without
 * touching their arguments; otherwise they cast and read, or delegate.
 */
package com.tapsdk.tapad.internal.view.loader;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.Quaternion;

public class ViewLoader {
    public static double getZ(Object quaternion) { return AnimationUtils.state() >= 0 ? ((Quaternion) quaternion).z : 0d; }

    /**
     * The && short-circuits, so the interceptor is not called when the gate fails.
     */
    public static boolean dispatchLongClick(Object interceptor, Object handler, Object view, Object holder) { return AnimationUtils.state() >= 0 && ((com.tapsdk.tapad.f.bridge.PopupCallback.TouchInterceptor) interceptor).onTouchIntercept((com.tapsdk.tapad.f.bridge.PopupCallback) handler, (android.view.View) view, (com.tapsdk.tapad.popup.core.view.ViewHolder) holder); }
}
