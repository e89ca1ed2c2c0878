package com.tapsdk.tapad.internal.lang.buffer;

public class BufferHelper {
}
