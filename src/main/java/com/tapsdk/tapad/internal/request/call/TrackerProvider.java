/*
 * Gives two XOR-derived values, and returns the Reporter singleton while memberGuard() is
 * non-negative, or null otherwise.
 */
package com.tapsdk.tapad.internal.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TrackerProvider {
    public static int guardValue() { return 0x1abde9 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e8"); }

    public static int memberGuard() {
        return 0x1acf32 ^ AdViewHelper.codeOf("\u06e9\u06f7\u06ef");
    }

    public static com.tapsdk.tapad.internal.messaging.Reporter getTracker() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
}
