package com.tapsdk.tapad.internal.bridge.core;

public class ViewLoader {
}
