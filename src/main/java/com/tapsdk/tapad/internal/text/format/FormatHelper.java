/*
 * decode forwards to CallWrappers.buildString. addOnGlobalLayoutListener registers the listener on
 * the ViewTreeObserver only when memberGuard(), a constant XORed with AdViewHelper.codeOf's
 * result, is non-negative; otherwise nothing is registered and no layout callback reaches that
 * listener.
 */
package com.tapsdk.tapad.internal.text.format;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class FormatHelper {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }

    public static int memberGuard() {
        return 0x1aafed ^ AdViewHelper.codeOf("\u06e1\u06e5\u06fe");
    }

    public static void addOnGlobalLayoutListener(Object observer, Object listener) { if (memberGuard() >= 0) ((android.view.ViewTreeObserver) observer).addOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) listener); }
}
