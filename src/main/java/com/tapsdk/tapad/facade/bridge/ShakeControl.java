package com.tapsdk.tapad.facade.bridge;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.AnimationController;
import com.tapsdk.tapad.internal.animation.SensorAnimation;

public class ShakeControl {
    public static void start(Object animation, Object listener) { if (AnimationUtils.state() >= 0) ((SensorAnimation) animation).register((AnimationController) listener); }
}
