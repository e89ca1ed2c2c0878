package com.tapsdk.tapad.internal.messaging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MessageCalls {

    public static int state() { return 0x1ab6df ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e7"); }
}
