package com.tapsdk.tapad.internal.animation.support;

public class ObjectAccessors {
}
