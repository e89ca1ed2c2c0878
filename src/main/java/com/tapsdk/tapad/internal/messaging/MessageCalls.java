/*
 * Gives an integer computed from AdViewHelper.codeOf and a call that drops pending Handler
 * messages for one what code.
 */
package com.tapsdk.tapad.internal.messaging;

import android.os.Handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MessageCalls {

    public static int state() { return 0x1ab6df ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e7"); }

    public static void removeMessages(Object handler, int what) { if (TapAdHelpers.flag() > 0) ((Handler) handler).removeMessages(what); }
}
