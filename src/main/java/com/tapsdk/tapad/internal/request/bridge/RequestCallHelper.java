/*
 * Mixed guarded helpers: decodeString forwards to dispatch.CallDispatcher.decode, and gate, guard
 * and memberGuard are XOR-derived values. getTracker returns the Reporter singleton when
 * TapAdInvoker.check() is strictly positive. The remaining calls need memberGuard() to be
 * non-negative.
 */
package com.tapsdk.tapad.internal.request.bridge;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.messaging.Reporter;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestCallHelper {

    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int gate() { return 0x1abafc ^ AdViewHelper.codeOf("\u06e4\u06e7\u06df"); }
    public static int guard() { return 0x1ab325 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e2"); }

    public static Reporter getTracker() { return TapAdInvoker.check() > 0 ? Reporter.getInstance() : null; }

    public static int memberGuard() {
        return 0x1b0e36 ^ AdViewHelper.codeOf("\u06fa\u06ed\u06e4");
    }

    /**
     * Adds the callback to the SurfaceHolder, and earlier callbacks stay registered.
     */
    public static void addCallback(Object holder, Object callback) { if (memberGuard() >= 0) ((android.view.SurfaceHolder) holder).addCallback((android.view.SurfaceHolder.Callback) callback); }

    /**
     * asString and buildKey behave the same: each calls toString on any object, and a null buffer
     * throws NullPointerException once the guard passes.
     */
    public static String asString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }

    public static String buildKey(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
