/*
 * A single readiness check that task state objects implement.
 */
package com.tapsdk.tapad.internal.download.impl.task.state;

public interface TaskState {
    boolean isReady();
}
