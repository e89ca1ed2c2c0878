/*
 * Contract for setting a single boolean flag on an implementing object.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

public interface FlagHolder {
    void setFlag(boolean flag);
}
