package com.tapsdk.tapad.internal.io.range;

// A byte range of a stream; SafeInvoker.getRangeLength reads its length.
public class StreamRange {
    public long length;
}
