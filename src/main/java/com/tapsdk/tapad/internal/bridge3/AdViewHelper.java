package com.tapsdk.tapad.internal.bridge3;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class AdViewHelper {
    public static int guardValue() { return 0x1aaf47 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e0"); }
    public static int state() { return 0x1ab2de ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e5"); }
    public static int nextSeed() { return 0x1ac1dd ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e7"); }
    public static int guard() { return 0x1aaecd ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e3"); }
    public static int flag() { return 0x1aa79d ^ AdViewHelper.codeOf("\u06df\u06e3\u06e5"); }
    public static int getState() { return 0x1abe25 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e1"); }
    public static int getFlag() { return 0x1ab311 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e0"); }
    public static int probe() { return 0x1aa7f0 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e4"); }
    public static int gate() { return 0x1aba3c ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e4"); }
    public static int getCodecFlag() { return 0x1aabff ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e6"); }
    public static int getCodeLevel() { return 0x1ac5af ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e3"); }
    public static int getViewState() { return 0x1abe3a ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e0"); }
    public static int adViewCheck() { return 0x1ac5ab ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e5"); }
    public static int checkFlag() { return 0x1ab987 ^ AdViewHelper.codeOf("\u06e4\u06df\u06df"); }
    public static int adViewGuard() { return 0x1aaf3d ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e1"); }
    public static int getNewMutableFlag() { return 0x1ac1e9 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e7"); }
    public static int check() { return 0x1ac25d ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e6"); }
    public static int nextIndex() { return 0x1aba02 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06df"); }
    public static int getCompatVersion() { return 0x1aabb5 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e4"); }
    public static int codeOf(String s) { return s.hashCode(); }
    public static int keyOf(String s) { return s.hashCode(); }
    public static int decodeKey(String s) { return s.hashCode(); }
    public static int stateOf(String s) { return s.hashCode(); }
    public static int toInt(String s) { return s.hashCode(); }
    public static int textOf(String s) { return s.hashCode(); }
    public static int phaseOf(String s) { return s.hashCode(); }
    public static int decodeToInt(String s) { return s.hashCode(); }
    public static int hashState(String s) { return s.hashCode(); }
    public static int hashOf(String s) { return s.hashCode(); }
    public static int decodeInt(String s) { return s.hashCode(); }
    public static int decode(String s) { return s.hashCode(); }
    public static int caseOf(String s) { return s.hashCode(); }
    public static int decodeText(String s) { return s.hashCode(); }
    public static int toKey(String s) { return s.hashCode(); }
    public static int selectState(String s) { return s.hashCode(); }
    public static int lookupCode(String s) { return s.hashCode(); }
    public static int resolve(String s) { return s.hashCode(); }
    public static int getValue(String s) { return s.hashCode(); }
    public static int selectCase(String s) { return s.hashCode(); }
    public static int codeFor(String s) { return s.hashCode(); }
    public static int decodeConstant(String s) { return s.hashCode(); }
    public static int decodeIntKey(String s) { return s.hashCode(); }
    public static int decodeLiteral(String s) { return s.hashCode(); }
    public static int decodeHash(String s) { return s.hashCode(); }
    public static int decoder(String s) { return s.hashCode(); }
    public static int decodeString(String s) { return s.hashCode(); }
    public static int lookupState(String s) { return s.hashCode(); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeMessage(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
