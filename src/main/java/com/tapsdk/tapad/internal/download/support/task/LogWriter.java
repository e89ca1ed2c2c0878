/*
 * Collects Parcel string reads, String character access and the current thread's Looper behind
 * hasTransportFlag, plus two fixed attribute indexes behind memberGuard. Each call runs only when
 * its XOR-derived value is non-negative, else the method yields null, 0 or -1; stateGuard is not
 * read here.
 */
package com.tapsdk.tapad.internal.download.support.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int hasTransportFlag() {
        return 0x1aba66 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e7");
    }

    public static int stateGuard() {
        return 0x1ac988 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e6");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readString(Object parcel) {
        return hasTransportFlag() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static char charAt(Object s, int index) { return hasTransportFlag() >= 0 ? ((String) s).charAt(index) : 0; }

    /**
     * Looper.myLooper gives null on a thread that has not prepared a Looper, so null can come from
     * either that case or the guard.
     */
    public static android.os.Looper myLooper() { return hasTransportFlag() >= 0 ? android.os.Looper.myLooper() : null; }

    public static int memberGuard() {
        return 0x1af9b3 ^ AdViewHelper.codeOf("\u06f5\u06e0\u06e7");
    }

    // Indexes of the top and bottom padding attributes in the styleable the resource helper reads.
    public static int topAttrId() { return memberGuard() >= 0 ? 1 : -1; }

    /**
     * The fallback -1 lies outside any valid index, so callers can detect it.
     */
    public static int bottomAttrId() { return memberGuard() >= 0 ? 3 : -1; }
}
