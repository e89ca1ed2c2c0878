package com.tapsdk.tapad.internal.animation.keyframe;

public class AnimationCalls {
}
