/*
 * Declares a single no-argument run callback that implementers supply.
 */
package com.tapsdk.tapad.internal.download.engine;

public interface TaskRunner {
    void run();
}
