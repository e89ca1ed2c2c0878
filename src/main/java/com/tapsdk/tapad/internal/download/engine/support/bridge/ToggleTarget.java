/*
 * Contract for setting one boolean flag on a target.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

public interface ToggleTarget {
    void setFlag(boolean flag);
}
