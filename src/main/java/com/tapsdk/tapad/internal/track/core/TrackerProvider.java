package com.tapsdk.tapad.internal.track.core;

public class TrackerProvider {
}
