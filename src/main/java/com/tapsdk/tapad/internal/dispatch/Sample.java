package com.tapsdk.tapad.internal.dispatch;

/**
 * One measured value, read by CallDispatcher.getSampleValue.
 */
public class Sample {

    public long value;
}
