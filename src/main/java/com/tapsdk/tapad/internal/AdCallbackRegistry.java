/*
 * Keeps AdCallbacks in a copy-on-write list, skipping one already present, so readers can iterate
 * without locking.
 */
package com.tapsdk.tapad.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCallbackRegistry {
    final List<AdCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(AdCallback callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }
}
