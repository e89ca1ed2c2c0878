/*
 * Tells whether a WebResourceRequest is for the main frame, and calls onPageFinished on an
 * ADWebView delegate; both calls are gated by guard().
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ErrorReporter {
    public static int guard() { return 0x1aabd8 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e1"); }

    public static boolean isMainFrame(Object request) { return guard() >= 0 ? ((android.webkit.WebResourceRequest) request).isForMainFrame() : false; }

    /**
     * The only call made on the delegate is onPageFinished.
     */
    public static void notifyError(Object delegate) { if (guard() >= 0) ((com.tapsdk.tapad.internal.ui.views.web.ADWebView.WebViewClientDelegate) delegate).onPageFinished(); }
}
