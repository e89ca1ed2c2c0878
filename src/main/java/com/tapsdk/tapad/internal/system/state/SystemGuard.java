package com.tapsdk.tapad.internal.system.state;

public class SystemGuard {
}
