package com.tapsdk.tapad.internal.monitor.collect;

import com.tapsdk.tapad.internal.monitor.data.MonitorRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers monitor records in the order they are added.
 */
public class MonitorCollector {

    private final List<MonitorRecord> records = new ArrayList<>();

    public synchronized void add(MonitorRecord record) {
        records.add(record);
    }
}
