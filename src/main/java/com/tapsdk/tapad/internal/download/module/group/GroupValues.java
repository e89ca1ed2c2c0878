package com.tapsdk.tapad.internal.download.module.group;

public class GroupValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}
