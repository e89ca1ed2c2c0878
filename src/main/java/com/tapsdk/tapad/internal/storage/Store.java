/*
 * Declares four operations only; implementations decide how null values and missing keys behave.
 */
package com.tapsdk.tapad.internal.storage;

/**
 * A string key-value store.
 */
public interface Store {
    void remove(String key);

    void put(String key, String value);

    String get(String key);

    void clear();
}
