/*
 * Contract exposing a single completion check through isComplete.
 */
package com.tapsdk.tapad.internal.download.impl.helper;

public interface DownloadStatus {
    boolean isComplete();
}
