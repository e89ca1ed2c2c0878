package com.tapsdk.tapad.internal.download.engine.listener.callback;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallbackHelper {
    public static int guard() { return 0xffe5544b ^ StringCodec.hashOf("\u06e0\u06e7\u06e5"); }
}
