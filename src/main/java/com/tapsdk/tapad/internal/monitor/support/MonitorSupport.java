package com.tapsdk.tapad.internal.monitor.support;

public class MonitorSupport {
}
