package com.tapsdk.tapad.internal.m.progress;

/**
 * Counts the bytes read from a stream and reports the count so far.
 */
public interface ByteCounter {
    void report();

    void advance(int count);

    void reset();
}
