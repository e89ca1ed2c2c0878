package com.tapsdk.tapad.feature.common;

public class StreamHelper {
}
