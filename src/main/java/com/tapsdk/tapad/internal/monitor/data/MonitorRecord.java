package com.tapsdk.tapad.internal.monitor.data;

/**
 * One record that a MonitorCollector gathers.
 */
public class MonitorRecord {
}
