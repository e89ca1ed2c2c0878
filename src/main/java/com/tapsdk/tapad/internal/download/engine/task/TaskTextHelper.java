package com.tapsdk.tapad.internal.download.engine.task;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class TaskTextHelper {
    public static int guard() { return 0x1ab29f ^ StringCodec.hashOf("\u06e2\u06e2\u06e2"); }
    public static char charAt(Object text, int index) { return SupportGate.gate() >= 0 ? ((String) text).charAt(index) : '\0'; }
}
