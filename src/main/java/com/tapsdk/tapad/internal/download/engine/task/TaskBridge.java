package com.tapsdk.tapad.internal.download.engine.task;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class TaskBridge {
    public static int guard() { return 0x1aabf5 ^ StringCodec.hashOf("\u06e0\u06e7\u06e2"); }
}
