package com.tapsdk.tapad.internal.queue;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class QueueDispatcher {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
