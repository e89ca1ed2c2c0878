package com.tapsdk.tapad.feature.bridge.data;

// The key of an AdSession entry.
public class EntryKey {
    private final int id;

    public EntryKey(int id) { this.id = id; }

    public int getId() { return id; }
}
