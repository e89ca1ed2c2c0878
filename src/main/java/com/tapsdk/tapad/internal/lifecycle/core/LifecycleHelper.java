package com.tapsdk.tapad.internal.lifecycle.core;

public class LifecycleHelper {
}
