/*
 * Contract exposing a single readiness check through isReady.
 */
package com.tapsdk.tapad.internal.download.impl.helper;

public interface DownloadCheck {
    boolean isReady();
}
