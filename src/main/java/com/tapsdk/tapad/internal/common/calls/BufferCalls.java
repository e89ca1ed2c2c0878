package com.tapsdk.tapad.internal.common.calls;

public class BufferCalls {
}
