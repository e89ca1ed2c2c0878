package com.tapsdk.tapad.internal.animation.helper;

public class ObjectAccessors {
}
