/*
 * Contract for turning something on or off through one boolean.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

public interface DownloadSwitch {
    void setEnabled(boolean enabled);
}
