/*
 * Creates a PopupController.PopupFragment for a controller through the fragment's static
 * newFragment. It returns null instead when memberGuard() is negative, and guard() is not read
 * here.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FragmentFactory {
    public static int guard() {
        return 0x1aaae7 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e6");
    }

    public static int memberGuard() {
        return 0x1ac19f ^ AdViewHelper.codeOf("\u06e5\u06ff\u06ff");
    }

    public static com.tapsdk.tapad.popup.core.PopupController.PopupFragment newFragment(Object controller) { return memberGuard() >= 0 ? com.tapsdk.tapad.popup.core.PopupController.PopupFragment.newFragment((com.tapsdk.tapad.popup.core.PopupController) controller) : null; }
}
