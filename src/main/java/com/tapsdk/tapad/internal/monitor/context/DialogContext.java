/*
 * Reads the FragmentManager held by a DialogFragmentConfig, or null when memberGuard, from
 * AdViewHelper.codeOf, is negative.
 */
package com.tapsdk.tapad.internal.monitor.context;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DialogContext {

    public static int memberGuard() {
        return 0x1b06ae ^ AdViewHelper.codeOf("\u06f8\u06e9\u06f5");
    }

    public static android.app.FragmentManager getManager(Object config) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.popup.core.DialogFragmentConfig) config).getFragmentManager() : null; }
}
