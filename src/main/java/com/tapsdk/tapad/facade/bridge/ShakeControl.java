/*
 * Registers an animation controller with a sensor animation when AnimationUtils.state() is
 * non-negative, and reads a logo's status when AnimationUtils.flag() is. A negative check skips
 * the registration or gives a status of 0.
 */
package com.tapsdk.tapad.facade.bridge;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.AnimationController;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class ShakeControl {
    public static void start(Object animation, Object listener) { if (AnimationUtils.state() >= 0) ((SensorAnimation) animation).register((AnimationController) listener); }
    public static int getLogoType(Object logoInfo) { return AnimationUtils.flag() >= 0 ? ((LogoInfo) logoInfo).logoStatus : 0; }
}
