/*
 * Frame callback that SensorAnimation attaches to its ShakeView. When run, it notifies the
 * animation's fallback listener, and it does nothing if the fallback lookup yields null.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;

class SensorStopAction implements FrameCallback {

    /**
     * Set once by SensorAnimation during field initialisation, and read back through getAnimation.
     */
    final SensorAnimation animation;

    SensorStopAction(SensorAnimation animation) {
        this.animation = animation;
    }

    public static SensorAnimation getAnimation(Object object) {
        if (ObjectAccessors.guardValue() < 0) {
            return ((SensorStopAction) object).animation;
        }
        return null;
    }

    public static AnimationListener getFallback(Object object) {
        if (AdObjectAccessor.guardValue() > 0) {
            return SensorAnimation.getFallback((SensorAnimation) object);
        }
        return null;
    }

    @Override
    public void run() {
        AnimationListener fallback = SensorStopAction.getFallback(SensorStopAction.getAnimation(this));
        // Unlike SensorStartAction.dismiss, this step does not call unbindSensors.
        if (fallback != null) {
            CallBridge.notifyFallback(
                    SensorStopAction.getFallback(SensorStopAction.getAnimation(this))
            );
        }
    }
}
