package com.tapsdk.tapad.internal.net.select;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiCompatHelper {

    public static int check() { return 0x1ab2ef ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4"); }
    public static int checkFlag() { return 0x1ac237 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06df"); }
    public static int compatGate() { return 0x1ab31d ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e4"); }
    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeSpan(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int flag() { return 0x1aae8c ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e0"); }
    public static int gate() { return 0x1ab6fa ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e8"); }
    public static int getBias() { return 0x1aba76 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e5"); }
    public static int getCompatState() { return 0x1aba72 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e6"); }
    public static int getFlag() { return 0x1aa798 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e6"); }
    public static int getFloatFlag() { return 0x1ab2dd ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e3"); }
    public static int getScoreGate() { return 0xffe53659 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e7"); }
    public static int getVersion() { return 0x1abe6f ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e5"); }
    public static int probe() { return 0x1aa79d ^ AdViewHelper.codeOf("\u06df\u06e3\u06e5"); }
    public static String slice(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int state() { return 0x1ac919 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e8"); }
    public static int getLength() { return 0x1aabea ^ AdViewHelper.codeOf("\u06e0\u06e8\u06df"); }
    public static int guard() { return 0x1aaf4a ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e8"); }
    public static int guardValue() { return 0xffe53719 ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e2"); }
    public static int modeFlag() { return 0x1ab208 ^ AdViewHelper.codeOf("\u06e2\u06df\u06e4"); }
    public static int nextSeed() { return 0x1aaaa6 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e7"); }
    public static int pendingCount() { return 0x1ac199 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06df"); }
    public static int probeSign() { return 0x1ac5bf ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e7"); }
    public static int readLevel() { return 0x1aabdd ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e1"); }
    public static int seed() { return 0x1aaf77 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e4"); }
    public static int stateGuard() { return 0x1aaf66 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e3"); }
}
