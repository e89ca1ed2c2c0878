package com.tapsdk.tapad.internal.track.util;

public class TrackUtilBridge {
}
