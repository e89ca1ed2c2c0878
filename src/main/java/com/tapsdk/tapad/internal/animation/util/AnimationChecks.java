package com.tapsdk.tapad.internal.animation.util;

public class AnimationChecks {
}
