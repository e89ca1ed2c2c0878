/*
 * Creates the web view dialog fragment from a title and url when memberGuard() is non-negative.
 */
package com.tapsdk.tapad.internal.download.dispatch2;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ContentBuilder {
    public static int guard() {
        return 0x1abe23 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1");
    }

    public static int memberGuard() {
        return 0x1b17bc ^ AdViewHelper.codeOf("\u06fc\u06ff\u06f6");
    }

    /**
     * Returns null when the gate is negative, so callers must check the result before showing it.
     */
    public static com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment build(String title, String url) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment.newInstance(title, url) : null; }
}
