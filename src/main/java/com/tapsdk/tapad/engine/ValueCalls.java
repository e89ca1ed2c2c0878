/*
 * Boxes a long behind AnimationUtils.state() and reads a list element behind memberGuard(); a
 * negative guard gives null. getAt keeps List.get's IndexOutOfBoundsException for a bad index.
 */
package com.tapsdk.tapad.engine;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ValueCalls {
    public static Long boxLong(long value) { return AnimationUtils.state() >= 0 ? Long.valueOf(value) : null; }

    public static int memberGuard() {
        return 0x1aeeca ^ AdViewHelper.codeOf("\u06f2\u06e0\u06f5");
    }

    public static Object getAt(java.util.List list, int index) { return memberGuard() >= 0 ? list.get(index) : null; }
}
