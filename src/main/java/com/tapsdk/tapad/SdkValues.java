/*
 * Reads a config's game channel and a custom user's count field, each only when flag() is
 * negative. Otherwise it returns null or 0 without casting the argument.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SdkValues {
    public static int flag() { return 0xffe5426a ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e3"); }
    public static String readConfigValue(Object config) { return flag() < 0 ? ((TapAdConfig) config).gameChannel : null; }
    public static int readUserValue(Object user) { return flag() < 0 ? ((CustomUser) user).avatarPayedToolCnt : 0; }
}
