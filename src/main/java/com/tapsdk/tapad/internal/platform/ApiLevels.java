package com.tapsdk.tapad.internal.platform;

public class ApiLevels {
}
