/*
 * Hands out TimeUnit.MILLISECONDS when guard() is non-negative, and null otherwise.
 */
package com.tapsdk.tapad.internal.download.modules.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TimeUnitBridge {
    /**
     * A null result passed on to an API that expects a TimeUnit would fail there.
     */
    public static java.util.concurrent.TimeUnit timeUnit() {
        return guard() >= 0 ? java.util.concurrent.TimeUnit.MILLISECONDS : null;
    }

    public static int guard() {
        return 0x1ac8ce ^ AdViewHelper.codeOf("\u06e8\u06df\u06e6");
    }
}
