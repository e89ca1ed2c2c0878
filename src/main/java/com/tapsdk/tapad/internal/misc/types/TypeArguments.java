package com.tapsdk.tapad.internal.misc.types;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TypeArguments {
    public static int check() { return 0x1ab746 ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e4"); }
}
