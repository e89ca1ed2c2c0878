/*
 * decode forwards to CallWrappers.buildString. getSecond returns an android.util.Pair's second
 * element while AnimationUtils.state() is non-negative. readSource returns
 * ReflectionUtils.getClassNames() only when memberGuard(), a constant XORed with
 * AdViewHelper.codeOf's result, is non-negative; both guarded reads return null otherwise.
 */
package com.tapsdk.tapad.internal.system.build;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.util.Pair;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BuildValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static Object getSecond(Object pair) { return AnimationUtils.state() >= 0 ? ((Pair) pair).second : null; }

    public static int memberGuard() {
        return 0x1ae2cb ^ AdViewHelper.codeOf("\u06ee\u06fd\u06ea");
    }

    public static java.util.List readSource() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.getClassNames() : null; }
}
