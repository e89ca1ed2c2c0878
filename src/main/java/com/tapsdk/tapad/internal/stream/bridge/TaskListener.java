package com.tapsdk.tapad.internal.stream.bridge;

/**
 * Receives a task's values and its error.
 */
public interface TaskListener {
    void onValue(EmitterSubscriber.Value value);

    void onError(int code, String message);
}
