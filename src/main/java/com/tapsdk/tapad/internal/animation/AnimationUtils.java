package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class AnimationUtils {
    public static int state() { return 0x1ac193 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e6"); }
    public static int flag() { return 0x1aba10 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e2"); }
    public static int guard() { return 0x1abd88 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e1"); }
    public static int sensorGate() { return 0x1ab2be ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e4"); }
    public static int getState() { return 0x1abe1b ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e6"); }
    public static int guardValue() { return 0x1aaed1 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e2"); }
    public static int probe() { return 0x1aba38 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06df"); }
    public static int gate() { return 0x1ac235 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e6"); }
    public static int getAspectGate() { return 0x1abaef ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e6"); }
    public static int stateCode() { return 0x1ac949 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e8"); }
    public static int isBorderEnabled() { return 0x1ac9bf ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e4"); }
    public static int getFlag() { return 0x1aaf94 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e6"); }
    public static int getAnimFlag() { return 0x1abaf5 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e6"); }
    public static int getAnimState() { return 0x1aba67 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e2"); }
    public static int handlerFlag() { return 0x1ac205 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e0"); }
    public static int check() { return 0x1ab363 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06df"); }
    public static int checkFlag() { return 0x1ab69a ^ AdViewHelper.codeOf("\u06e3\u06e4\u06df"); }
    public static int getCount() { return 0x1ac55a ^ AdViewHelper.codeOf("\u06e7\u06e1\u06df"); }
    public static int getIsInitializedFlag() { return 0x1aaee5 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e6"); }
    public static int nextFlag() { return 0x1aaeaa ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e6"); }
    public static int checkGuard() { return 0x1ac111 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e2"); }
    public static int getGuard() { return 0x1abadd ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e0"); }
    public static int gateValue() { return 0x1ab289 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e8"); }
    public static int stateFlag() { return 0x1ab9c9 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e7"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String getPrefs(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeRange(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String slice(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
