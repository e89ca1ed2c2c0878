package com.tapsdk.tapad.internal.http.monitor;

public class MonitorAccessor {
}
