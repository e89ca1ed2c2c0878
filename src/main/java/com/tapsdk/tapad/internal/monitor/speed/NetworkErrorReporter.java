package com.tapsdk.tapad.internal.monitor.speed;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

/**
 * Told of each request that failed with an exception, with the network it went over.
 */
public interface NetworkErrorReporter {
    void reportError(NetworkInfo info, RequestInfo requestInfo, Exception exception);
}
