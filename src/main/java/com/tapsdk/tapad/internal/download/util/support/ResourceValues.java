/*
 * Boxes an int through guard and supplies a string resource id through memberGuard, returning null
 * or 0 when the relevant XOR-derived value is negative.
 */
package com.tapsdk.tapad.internal.download.util.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResourceValues {
    public static Integer valueOf(int v) {
        // Integer.valueOf may hand back a cached box for small values.
        return guard() >= 0 ? Integer.valueOf(v) : null;
    }

    public static int guard() {
        return 0x1ac602 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e3");
    }

    public static int memberGuard() {
        return 0x1ab537 ^ AdViewHelper.codeOf("\u06e2\u06f6\u06f4");
    }

    public static int getTitleRes() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.string.tapad_abort_reward_hint_default : 0; }
}
