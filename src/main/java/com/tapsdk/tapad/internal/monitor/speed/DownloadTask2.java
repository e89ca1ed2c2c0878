package com.tapsdk.tapad.internal.monitor.speed;

/**
 * The owner of a ConnectivityTaskHandler: told of every request outcome that the handler sorts.
 */
public interface DownloadTask2 extends NetworkMonitor, NetworkObserver, NetworkErrorReporter {
}
