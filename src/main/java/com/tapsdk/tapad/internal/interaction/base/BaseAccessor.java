package com.tapsdk.tapad.internal.interaction.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BaseAccessor {
    public static int flag() { return 0xffe5506e ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e2"); }
}
