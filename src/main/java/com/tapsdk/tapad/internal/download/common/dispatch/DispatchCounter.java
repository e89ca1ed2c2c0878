/*
 * Uses the same codeOf input as base.text TextChecks.guard with a constant differing only in the
 * low bit, so the two results always share a sign.
 */
package com.tapsdk.tapad.internal.download.common.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchCounter {
    public static int getCount() {
        return 0x1aa7de ^ AdViewHelper.codeOf("\u06df\u06e6\u06e5");
    }
}
