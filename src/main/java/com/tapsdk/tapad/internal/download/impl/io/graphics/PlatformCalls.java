package com.tapsdk.tapad.internal.download.impl.io.graphics;

public class PlatformCalls {
}
