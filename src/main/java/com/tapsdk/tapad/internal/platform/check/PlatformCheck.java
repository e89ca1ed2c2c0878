package com.tapsdk.tapad.internal.platform.check;

public class PlatformCheck {
}
