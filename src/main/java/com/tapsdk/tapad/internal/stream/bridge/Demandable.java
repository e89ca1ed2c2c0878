package com.tapsdk.tapad.internal.stream.bridge;

/**
 * Takes demand for more values.
 */
public interface Demandable {
    void request(long n);
}
