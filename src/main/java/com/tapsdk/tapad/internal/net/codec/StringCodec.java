package com.tapsdk.tapad.internal.net.codec;

import android.util.Log;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class StringCodec {
    // Key function of the guards: the argument's hash code.
    public static int decode(String key) { return key.hashCode(); }
    public static int toCode(String key) { return key.hashCode(); }
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
    // The media id of the config, which keys its requests, reports and cached answers.
    public static long encodeConfig(Object config) { return paddingFlag() > 0 ? ((TapAdConfig) config).mMediaId : 0L; }
    public static String wrapError(Object error) { return stateGuard() > 0 ? Log.getStackTraceString((Throwable) error) : null; }
    public static void log(Object message) { if (stateGuard() > 0) TapADLogger.e((String) message); }

    public static int paddingFlag() { return 0x1abe4b ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e8"); }
    public static int stateGuard() { return 0x1aabbc ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e5"); }
}
