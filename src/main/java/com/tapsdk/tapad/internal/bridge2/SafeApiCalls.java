package com.tapsdk.tapad.internal.bridge2;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class SafeApiCalls {
    public static int state() { return 0x1ab6c4 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e5"); }
    public static int flag() { return 0x1ac656 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e3"); }
    public static int gate() { return 0x1ac590 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e1"); }
    public static int getState() { return 0x1aa7f9 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e6"); }
    public static int getApiGate() { return 0xffe5551a ^ AdViewHelper.codeOf("\u06e0\u06df\u06e8"); }
    public static int isLoaded() { return 0x1aa7c3 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e4"); }
    public static int getFlag() { return 0x1ac1c3 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e6"); }
    public static int getIteratorFlag() { return 0x1abdf1 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e1"); }
    public static int guardValue() { return 0x1aa7d9 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e5"); }
    public static int listFlag() { return 0x1abe8c ^ AdViewHelper.codeOf("\u06e5\u06e8\u06df"); }
    public static int getIndex() { return 0x1aaf38 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e0"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String readSegment(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeShorts(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
