/*
 * Returns the Reporter singleton while memberGuard() is non-negative, and null otherwise, with no
 * argument to check.
 */
package com.tapsdk.tapad.internal.request.client;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ReporterProvider {

    public static int memberGuard() {
        return 0x1ac21f ^ AdViewHelper.codeOf("\u06e6\u06e9\u06ec");
    }

    public static com.tapsdk.tapad.internal.messaging.Reporter getReporter() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
}
