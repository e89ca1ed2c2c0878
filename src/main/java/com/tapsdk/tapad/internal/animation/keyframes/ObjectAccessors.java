package com.tapsdk.tapad.internal.animation.keyframes;

public class ObjectAccessors {
}
