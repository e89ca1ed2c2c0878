package com.tapsdk.tapad.internal.loader.bridge;

public class TrackerHolder {
}
