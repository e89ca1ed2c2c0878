package com.tapsdk.tapad.internal.animation.math;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ObjectAccessors {
    public static int readIndex() { return 0x1ac9c6 ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e5"); }
    public static int flag() { return 0xffe53a60 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e3"); }
    public static int guardValue() { return 0xffe54576 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e0"); }
    public static int getObjectFlag() { return 0x1ab321 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e5"); }
    public static int check() { return 0xffe54566 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e3"); }
    public static int accessorGuard2() { return 0xffe5508a ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e2"); }
    public static int gate() { return 0xffe55553 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e6"); }
    public static int getAccessorState() { return 0xffe55168 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e8"); }
    public static int getIndex() { return 0xffe53a05 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e3"); }
    public static int gateValue() { return 0x1ab6e1 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e4"); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeShorts(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
