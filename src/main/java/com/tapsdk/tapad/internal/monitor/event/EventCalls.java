package com.tapsdk.tapad.internal.monitor.event;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EventCalls {
    public static int getState() { return 0x1aaf08 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e1"); }
}
