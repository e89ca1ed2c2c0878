package com.tapsdk.tapad.internal.monitor.data;

/**
 * One measured value, read by CallDispatcher.getSampleValue.
 */
public class Sample {

    public long value;
}
