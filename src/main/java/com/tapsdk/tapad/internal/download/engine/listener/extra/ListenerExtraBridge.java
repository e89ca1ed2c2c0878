package com.tapsdk.tapad.internal.download.engine.listener.extra;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerExtraBridge {
    public static int guard() { return 0x1aaf60 ^ StringCodec.hashOf("\u06e1\u06e6\u06e3"); }
}
