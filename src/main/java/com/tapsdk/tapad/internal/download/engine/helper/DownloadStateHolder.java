/*
 * Contract for reporting whether something in the download flow is ready.
 */
package com.tapsdk.tapad.internal.download.engine.helper;

public interface DownloadStateHolder {
    boolean isReady();
}
