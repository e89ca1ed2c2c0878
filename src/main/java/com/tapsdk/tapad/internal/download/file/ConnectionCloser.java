package com.tapsdk.tapad.internal.download.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectionCloser {
    public static int guard() {
        return 0x1ac186 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e2");
    }
}
