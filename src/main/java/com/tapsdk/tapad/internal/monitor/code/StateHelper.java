package com.tapsdk.tapad.internal.monitor.code;

public class StateHelper {
}
