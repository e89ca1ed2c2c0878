/*
 * Marker interface with no methods, passed as the state argument to GroupAssist.
 */
package com.tapsdk.tapad.internal.download.engine.task.group.assist;

public interface AssistState {
}
