package com.tapsdk.tapad.internal.platform.feature;

public class FeatureValues {
}
