/*
 * Asks a PopupFragment whether its dialog is showing and reads a Parcelable from a Bundle. Both
 * act only when guard() is non-negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateCalls {
    public static int guard() { return 0x1ab622 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e0"); }

    public static boolean isShowing(Object fragment) { return guard() >= 0 ? ((com.tapsdk.tapad.popup.core.PopupController.PopupFragment) fragment).isDialogShowing() : false; }

    /**
     * Bundle.getParcelable gives null for a missing key, so null can mean either a missing key or
     * a failed gate.
     */
    public static android.os.Parcelable readConfig(Object state, Object key) { return guard() >= 0 ? ((android.os.Bundle) state).getParcelable((String) key) : null; }
}
