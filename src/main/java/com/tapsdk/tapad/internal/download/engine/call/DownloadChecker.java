/*
 * Declares a single readiness check that implementers answer.
 */
package com.tapsdk.tapad.internal.download.engine.call;

public interface DownloadChecker {
    boolean isReady();
}
