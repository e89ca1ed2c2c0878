package com.tapsdk.tapad.internal.messaging;

public class MessageHelpers {

    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
}
