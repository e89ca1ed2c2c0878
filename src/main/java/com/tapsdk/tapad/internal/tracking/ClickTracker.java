package com.tapsdk.tapad.internal.tracking;

public class ClickTracker {
}
