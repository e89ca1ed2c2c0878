package com.tapsdk.tapad.internal.platform.files;

public class PlatformGate {
}
