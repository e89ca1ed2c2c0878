/*
 * Holds two XOR-derived guard values and casts an object to the stream bridge Task, cloning it
 * when the second guard is non-negative and returning null otherwise.
 */
package com.tapsdk.tapad.internal.download.support.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1aab24 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e7");
    }

    /**
     * Only unwrap reads this guard; guard() is not used inside this class.
     */
    public static int memberGuard() {
        return 0x1ab6c5 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e2");
    }

    // A fresh copy of the task for one subscription.
    public static com.tapsdk.tapad.internal.stream.bridge.Task unwrap(Object task) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.stream.bridge.Task) task).clone() : null; }
}
