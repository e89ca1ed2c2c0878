package com.tapsdk.tapad.internal.monitor.speed;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

import java.io.IOException;

/**
 * Receives the record of each finished or failed request, for the network speed statistics.
 */
public interface DownloadTask {
    void onTaskCompleted(RequestInfo request);

    void onTaskFailed(RequestInfo info, IOException exception);

    void onTaskFailed(RequestInfo info, Exception exception);
}
