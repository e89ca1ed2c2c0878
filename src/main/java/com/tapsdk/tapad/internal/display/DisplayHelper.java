/*
 * Provides density-based dp-to-pixel conversion and a null-or-empty text test, both gated on
 * AnimationUtils.state.
 */
package com.tapsdk.tapad.internal.display;

import android.content.Context;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class DisplayHelper {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 3 dp at density 1.5
     * gives 4.5 + 0.5 = 5.
     */
    public static int dpToPx(Object context, float dp) { return AnimationUtils.state() >= 0 ? (int) (dp * ((Context) context).getResources().getDisplayMetrics().density + 0.5f) : 0; }
    public static boolean hasValue(String text) { return AnimationUtils.state() >= 0 && text != null && text.length() > 0; }
}
