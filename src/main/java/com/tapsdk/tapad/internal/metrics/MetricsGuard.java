package com.tapsdk.tapad.internal.metrics;

public class MetricsGuard {
}
