package com.tapsdk.tapad.internal.monitor;

public class MonitorConfig {
}
