package com.tapsdk.tapad.internal.monitor.speed;

public class ErrorReporter {
}
