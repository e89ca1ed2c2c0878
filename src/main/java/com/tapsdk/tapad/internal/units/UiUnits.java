/*
 * Pixel conversion and a text check, each run only when its AnimationUtils gate returns zero or
 * more.
 */
package com.tapsdk.tapad.internal.units;

import android.content.Context;
import android.text.TextUtils;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class UiUnits {
    /**
     * Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated to
     * 26.
     */
    public static int dp2px(Object context, float dp) { return AnimationUtils.state() >= 0 ? (int) (dp * ((Context) context).getResources().getDisplayMetrics().density + 0.5f) : 0; }
    public static boolean hasText(Object text) { return AnimationUtils.flag() >= 0 && !TextUtils.isEmpty((CharSequence) text); }
}
