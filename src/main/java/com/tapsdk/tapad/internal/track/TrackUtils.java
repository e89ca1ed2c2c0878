package com.tapsdk.tapad.internal.track;

public class TrackUtils {
}
