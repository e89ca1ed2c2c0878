package com.tapsdk.tapad.internal.data.convert;

public class BufferStrings {
}
