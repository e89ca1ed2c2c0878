/*
 * Contract for asking whether a bridge target is currently active.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

public interface BridgeTarget {
    boolean isActive();
}
