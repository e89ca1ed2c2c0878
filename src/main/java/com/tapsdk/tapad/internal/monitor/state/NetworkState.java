package com.tapsdk.tapad.internal.monitor.state;

/**
 * The state a NetworkMonitor is told of along with the network.
 */
public class NetworkState {
}
