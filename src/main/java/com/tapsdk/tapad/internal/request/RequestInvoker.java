package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestInvoker {

    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int getFlag() { return 0xffe5553d ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e0"); }
}
