package com.tapsdk.tapad.internal.monitor.core;

public class HashHelper {
}
