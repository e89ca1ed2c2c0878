/*
 * Contract for fetching a group entry by index; Entry declares no members.
 */
package com.tapsdk.tapad.internal.download.engine.task.group;

public interface GroupModel {
    Entry getEntry(int index);
    interface Entry {}
}
