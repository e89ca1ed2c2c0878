package com.tapsdk.tapad.facade.bridge;

public class TrackCalls {
}
