package com.tapsdk.tapad.internal.loader.common;

public class BufferText {
}
