package com.tapsdk.tapad.internal.animation.accessor;

public class ObjectAccessors {
}
