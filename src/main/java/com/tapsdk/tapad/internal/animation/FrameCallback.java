/*
 * Single no-argument hook run as a frame callback.
 */
package com.tapsdk.tapad.internal.animation;

public interface FrameCallback {
    void run();
}
