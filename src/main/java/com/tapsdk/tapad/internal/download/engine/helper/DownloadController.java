/*
 * Contract with a single operation that cancels the controlled download.
 */
package com.tapsdk.tapad.internal.download.engine.helper;

public interface DownloadController {
    void cancel();
}
