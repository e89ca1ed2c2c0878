package com.tapsdk.tapad.internal.download.engine.task.group;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GroupSupport {
    public static int guard() { return 0xffe5361a ^ StringCodec.hashOf("\u06e8\u06e8\u06e8"); }
}
