/*
 * Attaches an argument Bundle to a platform Fragment and installs a client delegate on an
 * ADWebView; each step is skipped when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.module.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FragmentBinder {
    /**
     * The platform Fragment throws IllegalStateException if arguments are set after its state is
     * saved.
     */
    public static void setArguments(Object fragment, Object args) {
        if (guard() >= 0) ((android.app.Fragment) fragment).setArguments((android.os.Bundle) args);
    }

    public static int guard() {
        return 0x1ac968 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e5");
    }

    public static void setWebCallback(Object webView, Object delegate) { if (guard() >= 0) ((com.tapsdk.tapad.internal.ui.views.web.ADWebView) webView).setWebViewClientDelegate((com.tapsdk.tapad.internal.ui.views.web.ADWebView.WebViewClientDelegate) delegate); }
}
