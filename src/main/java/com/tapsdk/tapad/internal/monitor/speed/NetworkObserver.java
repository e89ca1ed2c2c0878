package com.tapsdk.tapad.internal.monitor.speed;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

/**
 * Told of each request that got an error status (4xx or 5xx), with the network it went over.
 */
public interface NetworkObserver {
    void update(NetworkInfo info, RequestInfo requestInfo);
}
