package com.tapsdk.tapad.internal.platform.format;

public class ReportFeatureFlagsKt {
}
