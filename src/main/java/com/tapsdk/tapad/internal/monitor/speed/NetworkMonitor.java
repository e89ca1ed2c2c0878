package com.tapsdk.tapad.internal.monitor.speed;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

/**
 * Told of each request that succeeded (2xx or 3xx), with the network it went over.
 */
public interface NetworkMonitor {
    void onNetworkChanged(NetworkInfo info, RequestInfo requestInfo);
}
