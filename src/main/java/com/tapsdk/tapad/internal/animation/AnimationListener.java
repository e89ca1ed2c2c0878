/*
 * Listener notified when an animation starts and when it ends.
 */
package com.tapsdk.tapad.internal.animation;

public interface AnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
}
