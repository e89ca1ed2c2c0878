/*
 * Gives a check integer from AdViewHelper.codeOf, two String.hashCode helpers for switch keys, a
 * builder's toString and a FeatureFlag's name. The last two return null when memberGuard is
 * negative; the hash helpers throw on a null key.
 */
package com.tapsdk.tapad.internal.monitor.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int check() { return 0x1ab6e9 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e4"); }
    public static int select(String key) { return key.hashCode(); }
    public static int switchKey(String key) { return key.hashCode(); }

    public static int memberGuard() {
        return 0x1af151 ^ AdViewHelper.codeOf("\u06f2\u06f5\u06e9");
    }

    public static String build(Object builder) { return memberGuard() >= 0 ? builder.toString() : null; }

    /**
     * Same result as build, passing through the same memberGuard check.
     */
    public static String buildString(Object builder) { return build(builder); }

    public static String getNameText(Object flag) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.FeatureFlag) flag).name : null; }
}
