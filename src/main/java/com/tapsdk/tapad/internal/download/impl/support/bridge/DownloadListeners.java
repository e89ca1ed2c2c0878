/*
 * Contract for registering a failure listener; the nested listener type declares no methods.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

public interface DownloadListeners {
    void addFailureListener(DownloadFailureListener listener);
    interface DownloadFailureListener {}
}
