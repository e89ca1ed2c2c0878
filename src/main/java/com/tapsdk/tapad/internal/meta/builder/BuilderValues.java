/*
 * Forwards decoding to CallWrappers.buildString and hands out the AdConfig singleton; readSource
 * returns it only when memberGuard, a constant XORed with AdViewHelper.codeOf, is non-negative,
 * and null otherwise.
 */
package com.tapsdk.tapad.internal.meta.builder;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class BuilderValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }

    public static int memberGuard() {
        return 0x1b174c ^ AdViewHelper.codeOf("\u06fc\u06ff\u06ea");
    }

    public static com.tapsdk.tapad.report.AdConfig readSource() { return memberGuard() >= 0 ? com.tapsdk.tapad.report.AdConfig.getInstance() : null; }
}
