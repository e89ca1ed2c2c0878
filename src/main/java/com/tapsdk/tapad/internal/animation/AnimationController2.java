/*
 * Contract for an animation controller that can start, stop, reset and report running.
 */
package com.tapsdk.tapad.internal.animation;

public interface AnimationController2 {
    void start();

    void stop();

    boolean isRunning();

    void reset();
}
