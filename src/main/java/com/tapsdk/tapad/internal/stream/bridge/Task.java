package com.tapsdk.tapad.internal.stream.bridge;

/**
 * A task whose listeners get its values; a clone runs it again.
 */
public interface Task<T> {
    Task<T> clone();

    void addListener(TaskListener listener);
}
