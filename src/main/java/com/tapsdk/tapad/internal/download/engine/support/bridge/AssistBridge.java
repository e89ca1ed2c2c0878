package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class AssistBridge {
    public static int probe() { return 0x1ac25f ^ StringCodec.hashOf("\u06e6\u06e5\u06e1"); }
}
