package com.tapsdk.tapad.internal.animation.math;

public class ObjectAccessors {
}
