package com.tapsdk.tapad.internal.animation.kit;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ObjectAccessors {
    public static int flag() { return 0xffe536cf ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e7"); }
    public static int guardValue() { return 0xffe558aa ^ AdViewHelper.codeOf("\u06df\u06e1\u06e2"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
