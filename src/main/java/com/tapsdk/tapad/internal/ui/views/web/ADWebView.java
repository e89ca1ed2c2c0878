/*
 * Builds a WebView that routes its chrome and page-load callbacks through two dispatcher objects
 * holding a back-reference to it, and forwards them to delegates the host sets later. The
 * constructor installs both dispatchers, turns on three settings flags, then loads two strings
 * built from one shared short array. The delegate fields stay null until the setters run, and the
 * dispatchers read them at callback time, so a delegate set after construction still receives
 * later events.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tapsdk.tapad.common.SafeInvoker;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.module.dispatch.DispatchHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.f.bridge.CallBridge;

public class ADWebView extends WebView {

    private static final short[] encodedShorts = {1206, 1204, 1204, 1202, 1188, 1188, 1214, 1205, 1214, 1211, 1214, 1187, 1198, 282, 280, 280, 286, 264, 264, 274, 281, 274, 279, 274, 271, 258, 303, 265, 282, 269, 286, 265, 264, 282, 279};
    private static final String TAG = ApiBridge.getTag(ADWebView.class);

    /**
     * Read directly by WebChromeDispatcher through package access; while null, openFileChooser
     * does nothing and onShowFileChooser falls back to the WebView default.
     */
    WebChromeClientDelegate webChromeClientDelegate;
    /**
     * Read directly by both dispatchers and handed on, possibly null, to the helpers for progress,
     * title, error and URL events.
     */
    WebViewClientDelegate webViewClientDelegate;

    public ADWebView(final Context context) {
        this(context, null);
    }

    public ADWebView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each dispatcher gets this view so its static accessors can reach the delegate fields
        // later; both are installed before the loads below, so the first pages' callbacks already
        // pass through them.
        WebChromeDispatcher webChromeDispatcher = new WebChromeDispatcher(this);
        ReflectiveAccessor.setWebChromeClient(this, webChromeDispatcher);
        WebViewClientDispatcher webViewClientDispatcher = new WebViewClientDispatcher(this);
        ObjectAccessors.setWebViewClient(this, webViewClientDispatcher);
        WebSettings settings = SafeInvoker.getSettings(this);
        CompatBridge.setJavaScriptEnabled(settings, true);
        ReflectionUtils.setDomStorageEnabled(settings, true);
        Logger.setAllowFileAccess(settings, true);
        // The array is fetched again before each use; the second call starts at 13, where the
        // first call's count of 13 ends, and 13 plus 22 equals the array's 35 entries.
        short[] shorts = getEncodedShorts();
        String url = DispatchHelper.decode(shorts, 0, 13, 1239);
        CallBridge.loadUrl(this, url);
        shorts = getEncodedShorts();
        url = TapAdInvoker.decode(shorts, 13, 22, 379);
        CallBridge.loadUrl(this, url);
    }

    // Yields null unless the guard check passes.
    public static short[] getEncodedShorts() {
        if (GuardedInvokers.getFlag() > 0) {
            return null;
        }
        return encodedShorts;
    }

    /**
     * Can be called at any time, even after loading starts, because each callback looks the field
     * up afresh.
     */
    public void setWebChromeClientDelegate(WebChromeClientDelegate delegate) {
        this.webChromeClientDelegate = delegate;
    }

    public void setWebViewClientDelegate(WebViewClientDelegate delegate) {
        this.webViewClientDelegate = delegate;
    }

    public interface WebViewClientDelegate {
        void onLoadProgress();

        void onTitleReceived(String title);

        void onPageFinished();

        void onUrlOverride(String url);
    }

    public interface WebChromeClientDelegate {
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }
}
