package com.tapsdk.tapad.internal.animation;

/**
 * Registers and releases the sensor listener of a shake, and binds the view that shows it.
 */
public interface SensorControl {
    void register(AnimationController listener);

    void unregister();

    void bind(ShakeView view);
}
