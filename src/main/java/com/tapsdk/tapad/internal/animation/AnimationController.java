package com.tapsdk.tapad.internal.animation;

/**
 * A sensor listener that a SensorAnimation registers: it reports a shake to its source.
 */
public interface AnimationController {
    void reset();

    void setSource(ActionCallback source);
}
