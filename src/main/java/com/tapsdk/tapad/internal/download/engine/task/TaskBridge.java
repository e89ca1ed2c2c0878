/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.task;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class TaskBridge {
    public static int guard() { return 0x1ab29f ^ StringCodec.hashOf("\u06e2\u06e2\u06e2"); }
}
