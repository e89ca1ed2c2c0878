/*
 * Contract for setting one boolean flag on a handler.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

public interface ToggleHandler {
    void setFlag(boolean flag);
}
