/*
 * Contract for processing one DownloadEntry.Record handed to it.
 */
package com.tapsdk.tapad.internal.download.engine.support;

import com.tapsdk.tapad.internal.download.engine.call.DownloadEntry;

public interface DownloadHandler {
    void handle(DownloadEntry.Record record);
}
