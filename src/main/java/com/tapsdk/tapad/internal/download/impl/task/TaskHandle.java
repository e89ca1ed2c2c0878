/*
 * Marker interface with no methods, returned by TaskProvider.provide.
 */
package com.tapsdk.tapad.internal.download.impl.task;

public interface TaskHandle {
}
