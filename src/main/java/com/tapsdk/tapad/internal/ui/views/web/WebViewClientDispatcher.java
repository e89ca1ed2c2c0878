/*
 * Handles page-load errors and link navigation for an ADWebView and reports them to its client
 * delegate. Log text, replacement page text and a URL prefix are all built from runs of one short
 * array, and getEncodedShorts returns null when its flag check fails. Main-frame errors load
 * replacement HTML and notify the delegate. URLs that start with the built prefix are turned into
 * intents and launched outside the WebView, and all other URLs go to the delegate and then to
 * default handling.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.module.dispatch.intercept.InterceptHelper;
import com.tapsdk.tapad.internal.download.module.interceptor.guard.GuardState;
import com.tapsdk.tapad.internal.logging.ErrorReporter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.text.TextHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

import java.net.URISyntaxException;

class WebViewClientDispatcher extends WebViewClient {

    /**
     * The calls below read it in runs starting at 0, 11, 12, 23 and 29 with counts 11, 1, 11, 6
     * and 6, which cover all 35 entries with no overlap.
     */
    private static final short[] encodedShorts = {983, 980, 985, 963, 962, 908, 980, 986, 983, 984, 989, 677, 2028, 2031, 2018, 2040, 2041, 1975, 2031, 2017, 2028, 2019, 2022, 2322, 2332, 2309, 2307, 2328, 2380, 1380, 1393, 1376, 1380, 1393, 1376};
    final ADWebView view;

    WebViewClientDispatcher(ADWebView view) {
        super();
        this.view = view;
    }

    // Yields null unless the guard check passes.
    public static ADWebView viewOf(final Object obj) {
        if (GuardState.getFlag() >= 0) {
            return ((WebViewClientDispatcher) obj).view;
        }
        return null;
    }

    public static ADWebView.WebViewClientDelegate webViewDelegateOf(final Object obj) {
        if (InterceptHelper.getFlag() >= 0) {
            return ((ADWebView) obj).webViewClientDelegate;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (CallBridge.getFlag() >= 0) {
            return WebViewClientDispatcher.encodedShorts;
        }
        return null;
    }

    @Override
    public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Below API 23 this is the only error callback the platform makes. From 23 on, the
        // request-based overload's super call forwards main-frame errors here, so returning early
        // keeps each error from being handled twice.
        if (ReflectAccessor.getSdkInt() >= 23) {
            return;
        }
        GuardedInvoker.loadHtml(webView, CallBridge.decode(WebViewClientDispatcher.getEncodedShorts(), 0, 11, 950));
        // The log line is errorCode, then the one-entry run at offset 11, then description, in
        // that order.
        final StringBuilder sb = new StringBuilder();
        CallDispatcher.appendInt(sb, errorCode);
        TapAdCallBridge.append(sb, DownloadBridge.decode(WebViewClientDispatcher.getEncodedShorts(), 11, 1, 671));
        TapAdCallBridge.append(sb, description);
        AdViewHelper.log(AdViewHelper.toText(sb));
        ErrorReporter.notifyError(webViewDelegateOf(viewOf(this)));
    }

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest request, final WebResourceError webResourceError) {
        super.onReceivedError(webView, request, webResourceError);
        // Subresource failures, such as an image that fails to load, are ignored; only main-frame
        // errors replace the page and notify the delegate.
        if (ErrorReporter.isMainFrame(request)) {
            GuardedInvoker.loadHtml(webView, SafeApiCalls.decode(WebViewClientDispatcher.getEncodedShorts(), 12, 11, 1933));
            ErrorReporter.notifyError(webViewDelegateOf(viewOf(this)));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        // Every URL is logged before any check, including URLs that are later launched as intents.
        final StringBuilder sb = new StringBuilder();
        TapAdCallBridge.append(sb, TextHelper.decode(WebViewClientDispatcher.getEncodedShorts(), 23, 6, 2422));
        TapAdCallBridge.append(sb, url);
        AdViewHelper.log(AdViewHelper.toText(sb));
        // A null url skips the prefix check and goes straight to the delegate and the default
        // handling.
        if (url != null && TapAdFlags.startsWith(url, InterceptHelper.decode(WebViewClientDispatcher.getEncodedShorts(), 29, 6, 1296))) {
            try {
                Intent intent = VideoViewHelper.parseIntent(url, 1);
                // The intent is narrowed before launch: it is limited to browsable activities, its
                // explicit component and selector are cleared, and the four URI-grant flags are
                // stripped, so the page-supplied URL cannot name an exact target or pass URI
                // permissions.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                TapAdBridge.addFlags(intent, 270532608);
                TapAdUtils.startActivity(PopupHelper.getContext(viewOf(this)), intent);
            } catch (ActivityNotFoundException | URISyntaxException e) {
                // The URL is treated as handled even when no activity can be started.
            }
            // Returning true keeps the WebView from loading this URL itself, including when
            // parsing throws URISyntaxException.
            return true;
        }
        // The delegate is notified before default handling, and the base WebViewClient returns
        // false, which lets the WebView load the URL.
        DownloadBridge.notifyUrl(webViewDelegateOf(viewOf(this)), url);
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
