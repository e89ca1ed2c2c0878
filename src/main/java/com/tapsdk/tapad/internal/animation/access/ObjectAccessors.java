package com.tapsdk.tapad.internal.animation.access;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ObjectAccessors {
    public static int getState() { return 0xffe54214 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e7"); }
}
