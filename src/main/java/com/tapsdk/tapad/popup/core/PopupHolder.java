package com.tapsdk.tapad.popup.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the popup controllers that are on screen, keyed by their fragment's key, so that a
 * fragment the framework creates again finds its controller.
 */
public class PopupHolder {
    private static final PopupHolder INSTANCE = new PopupHolder();
    private final Map<Object, Object> entries = new HashMap<>();

    public static PopupHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object key, Object value) {
        entries.put(key, value);
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }
}
