package com.tapsdk.tapad.internal.platform.features;

public class FeatureGuard {
}
