package com.tapsdk.tapad.internal.animation.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ObjectAccessors {
    public static int gate() { return 0x1abe25 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e4"); }
    public static int probe() { return 0xffe54154 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e6"); }
    public static int nextIndex() { return 0xffe549ef ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e0"); }
    public static int guardValue() { return 0xffe54d71 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06df"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
