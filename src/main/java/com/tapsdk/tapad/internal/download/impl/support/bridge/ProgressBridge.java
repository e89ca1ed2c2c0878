/*
 * Contract for attaching a progress listener; the nested listener type declares no methods.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

public interface ProgressBridge {
    void setListener(ProgressListener listener);
    interface ProgressListener {}
}
