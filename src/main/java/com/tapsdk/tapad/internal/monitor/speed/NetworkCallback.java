package com.tapsdk.tapad.internal.monitor.speed;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

/**
 * Told of each request's outcome together with the network it went over.
 */
public interface NetworkCallback {
    void onResponse(NetworkInfo info, RequestInfo requestInfo);

    void onFailure(NetworkInfo info, RequestInfo requestInfo, Exception e);
}
