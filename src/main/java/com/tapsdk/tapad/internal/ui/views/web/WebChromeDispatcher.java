/*
 * Receives WebView chrome callbacks and hands the relevant ones to the delegates stored on the
 * owning ADWebView. Each callback reaches the view through viewOf and then a delegate through
 * webViewDelegateOf or webChromeDelegateOf, and each accessor returns null when its flag check
 * fails. File-chooser requests go to the chrome delegate, with the newer overload falling back to
 * the WebView default when there is none. Completed progress and title events go to the client
 * delegate.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tapsdk.tapad.internal.animation.keyframe.AnimationFlags;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.helper.core.StateChecks;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

class WebChromeDispatcher extends WebChromeClient {

    final ADWebView view;

    WebChromeDispatcher(ADWebView view) {
        super();
        this.view = view;
    }

    // Yields null unless the guard check passes.
    public static ADWebView viewOf(final Object obj) {
        if (AnimationFlags.getFlag() < 0) {
            return ((WebChromeDispatcher) obj).view;
        }
        return null;
    }

    /**
     * Reads the field at call time, so the result reflects the most recent setter call on the
     * view.
     */
    public static ADWebView.WebViewClientDelegate webViewDelegateOf(final Object obj) {
        if (StateChecks.getFlag() <= 0) {
            return ((ADWebView) obj).webViewClientDelegate;
        }
        return null;
    }

    public static ADWebView.WebChromeClientDelegate webChromeDelegateOf(final Object obj) {
        if (DownloadBridge.getFlag() <= 0) {
            return ((ADWebView) obj).webChromeClientDelegate;
        }
        return null;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        ADWebView.WebChromeClientDelegate webChromeClientDelegate = WebChromeDispatcher.webChromeDelegateOf(WebChromeDispatcher.viewOf(this));
        if (webChromeClientDelegate != null) {
            SafeInvokers.openFileChooser(webChromeClientDelegate, valueCallback, acceptType, capture);
        }
    }

    @Override
    public void onProgressChanged(final WebView webView, final int progress) {
        super.onProgressChanged(webView, progress);
        // Only the value 100 triggers a notification, so intermediate steps such as 10 or 70 reach
        // no delegate, and a page that reports 100 more than once notifies each time.
        if (progress == 100) {
            SafeApiCalls.notifyProgress(WebChromeDispatcher.webViewDelegateOf(WebChromeDispatcher.viewOf(this)));
        }
    }

    @Override
    public void onReceivedTitle(final WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
        // Compares the view's current title with the received one; the delegate is told only when
        // isTitleChanged returns false for that pair.
        final boolean titleChanged = TapAdCallBridge.isTitleChanged(TapAdInvoker.getTitle(WebChromeDispatcher.viewOf(this)), title);
        if (!titleChanged) {
            CallHelper.onTitleReceived(WebChromeDispatcher.webViewDelegateOf(WebChromeDispatcher.viewOf(this)), title);
        }
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
        // When a delegate exists its result is returned as is, so the delegate decides whether the
        // chooser counts as handled; otherwise the base WebChromeClient result is used.
        ADWebView.WebChromeClientDelegate webChromeClientDelegate = WebChromeDispatcher.webChromeDelegateOf(WebChromeDispatcher.viewOf(this));
        if (webChromeClientDelegate != null) {
            return GuardedInvokers.invokeFileChooser(webChromeClientDelegate, webView, valueCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
