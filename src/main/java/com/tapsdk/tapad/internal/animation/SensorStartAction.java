/*
 * Dismiss step for a SensorAnimation: it stops the bound ShakeView's shake, or notifies the
 * fallback when no view is bound, and in both cases passes the animation to unbindSensors. Each
 * value is read back from the owning animation through the static accessors every time it is used.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

class SensorStartAction implements ActionCallback {

    /**
     * The owning animation, supplied by SensorAnimation's field initialiser.
     */
    final SensorAnimation animation;

    SensorStartAction(SensorAnimation animation) {
        this.animation = animation;
    }

    public static ShakeView getCallback(Object object) {
        if (TapAdCallBridge.guardValue() > 0) {
            return SensorAnimation.getCallback((SensorAnimation) object);
        }
        return null;
    }

    public static AnimationListener getFallback(Object object) {
        if (CallHelper.guardValue() <= 0) {
            return SensorAnimation.getFallback((SensorAnimation) object);
        }
        return null;
    }

    public static SensorAnimation getAnimation(Object object) {
        if (AdObjectAccessor.guardValue() >= 0) {
            return ((SensorStartAction) object).animation;
        }
        return null;
    }

    @Override
    public void dismiss() {
        ShakeView callback = SensorStartAction.getCallback(SensorStartAction.getAnimation(this));
        // A bound view takes precedence, so the fallback is notified only when no ShakeView has
        // been set through bind.
        if (callback != null) {
            VideoViewHelper.stopShake(
                    SensorStartAction.getCallback(SensorStartAction.getAnimation(this))
            );
        } else {
            AnimationListener fallback = SensorStartAction.getFallback(SensorStartAction.getAnimation(this));
            if (fallback != null) {
                CallBridge.notifyFallback(
                        SensorStartAction.getFallback(SensorStartAction.getAnimation(this))
                );
            }
        }
        // Reached after either branch, so the animation is handed to unbindSensors on every
        // dismiss.
        ReflectiveCalls.unbindSensors(
                SensorStartAction.getAnimation(this)
        );
    }
}
