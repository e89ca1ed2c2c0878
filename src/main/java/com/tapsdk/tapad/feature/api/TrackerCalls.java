package com.tapsdk.tapad.feature.api;

public class TrackerCalls {
}
