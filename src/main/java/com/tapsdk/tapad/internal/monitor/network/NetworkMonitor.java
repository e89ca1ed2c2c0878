package com.tapsdk.tapad.internal.monitor.network;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.monitor.state.NetworkState;

/**
 * Told when the network changes, with the state it changed to.
 */
public interface NetworkMonitor {
    void onNetworkChanged(NetworkInfo info, NetworkState state);
}
