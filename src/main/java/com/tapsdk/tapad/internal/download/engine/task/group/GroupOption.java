/*
 * Contract for asking whether a group option is currently enabled.
 */
package com.tapsdk.tapad.internal.download.engine.task.group;

public interface GroupOption {
    boolean isEnabled();
}
