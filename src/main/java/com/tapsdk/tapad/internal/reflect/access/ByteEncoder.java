package com.tapsdk.tapad.internal.reflect.access;

public class ByteEncoder {
}
