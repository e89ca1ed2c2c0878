package com.tapsdk.tapad.internal.animation.model;

public class AnimationFlags {
}
