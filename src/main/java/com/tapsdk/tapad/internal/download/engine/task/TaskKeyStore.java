/*
 * Contract for removing the entry stored under a string key.
 */
package com.tapsdk.tapad.internal.download.engine.task;

public interface TaskKeyStore {
    void removeKey(String key);
}
