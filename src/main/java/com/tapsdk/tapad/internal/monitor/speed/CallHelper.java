package com.tapsdk.tapad.internal.monitor.speed;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallHelper {

    public static int callGuard() { return 0xffe55452 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06df"); }
    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeChars(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeKey(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decryptString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int flag() { return 0xffe5510a ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e2"); }
    public static int gate() { return 0xffe54d03 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06df"); }
    public static int gateValue() { return 0xffe53ea8 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e6"); }
    public static int getFlag() { return 0xffe558fe ^ AdViewHelper.codeOf("\u06df\u06e2\u06df"); }
    public static int getGuard() { return 0xffe54518 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e5"); }
    public static int getHelperState() { return 0xffe55572 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e7"); }
    public static int getInvokeFlag() { return 0xffe53a8e ^ AdViewHelper.codeOf("\u06e7\u06e1\u06e0"); }
    public static int getSpeedState() { return 0xffe541b1 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e8"); }
    public static int isIdle() { return 0xffe539d0 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e0"); }
    public static String logEncoded(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int probe() { return 0xffe5548a ^ AdViewHelper.codeOf("\u06e0\u06e3\u06df"); }
    public static String shortsToString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int speedGate() { return 0xffe53633 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e5"); }
    public static int stateValue() { return 0xffe541fd ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e0"); }
    public static int taskFlag() { return 0xffe53a1b ^ AdViewHelper.codeOf("\u06e7\u06e4\u06df"); }
    public static int checkValue() { return 0x1ac275 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e1"); }
    public static int getCount() { return 0xffe55833 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e8"); }
    public static int getOffset() { return 0xffe55083 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e4"); }
    public static int getState() { return 0xffe54caf ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e4"); }
    public static int getStep() { return 0xffe541ec ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1"); }
    public static int guard() { return 0xffe55871 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e3"); }
    public static int guardValue() { return 0xffe550e1 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e7"); }
    public static int indexFlag() { return 0xffe53a3b ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e5"); }
    public static int nextSeed() { return 0xffe53699 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e6"); }
    public static int readWidthFlag() { return 0x1aa760 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1"); }
    public static int seed() { return 0xffe536bb ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e3"); }
    public static int state() { return 0x1ac959 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e5"); }
}
