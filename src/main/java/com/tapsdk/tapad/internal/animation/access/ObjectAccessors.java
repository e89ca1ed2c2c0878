package com.tapsdk.tapad.internal.animation.access;

public class ObjectAccessors {
}
