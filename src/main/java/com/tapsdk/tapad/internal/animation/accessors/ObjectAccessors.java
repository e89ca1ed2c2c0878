package com.tapsdk.tapad.internal.animation.accessors;

public class ObjectAccessors {
}
