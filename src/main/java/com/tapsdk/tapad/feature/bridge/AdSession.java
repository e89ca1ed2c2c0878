package com.tapsdk.tapad.feature.bridge;

import android.util.SparseArray;

import com.tapsdk.tapad.feature.bridge.data.EntryKey;

// The entries of one ad session, kept by key id, and the session's index.
public class AdSession {
    private final SparseArray<Object> entries = new SparseArray<>();
    private final int index;

    public AdSession(int index) { this.index = index; }

    public SparseArray getEntries() { return entries; }

    public Object lookup(EntryKey key) { return entries.get(key.getId()); }

    public int getIndex() { return index; }
}
