package com.tapsdk.tapad.internal.monitor.speed;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

/**
 * Receives the record of a request that failed, with its exception.
 */
public interface ErrorReporter {
    void reportError(RequestInfo info, Exception exception);
}
