package com.tapsdk.tapad.internal.net.retry;

/**
 * When a retried request ended, in milliseconds.
 */
public class RetryTiming {
    public long endTime;
}
