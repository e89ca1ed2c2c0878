package com.tapsdk.tapad.internal.media.geometry;

public class ViewMetrics {
}
