package com.tapsdk.tapad.internal.download.task.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int getState() {
        return 0x1ac907 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06df");
    }
}
