package com.tapsdk.tapad.internal.reflect;

public class ReflectHelper {
}
