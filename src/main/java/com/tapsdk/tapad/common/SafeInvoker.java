/*
 * Wraps calls on a WebView, a popup builder and a popup root view. The first two run only when
 * AnimationUtils.state() is zero or more, and the last two only when this class's own
 * memberGuard() is. When a guard is negative the call is skipped, and null or 0 comes back in
 * place of a result.
 */
package com.tapsdk.tapad.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.webkit.WebSettings;
import android.webkit.WebView;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class SafeInvoker {
    public static WebSettings getSettings(Object webView) { return AnimationUtils.state() >= 0 ? ((WebView) webView).getSettings() : null; }
    public static Popup.OnViewCreatedListener getViewCreatedListener(Object builder) { return AnimationUtils.state() >= 0 ? ((PopupBuilder) builder).getViewCreatedListener() : null; }

    public static int memberGuard() {
        return 0x1af1c2 ^ AdViewHelper.codeOf("\u06f2\u06fc\u06f4");
    }

    /**
     * On a failed guard the result is 0, not the smaller input. For example, min(3, 7) gives 3
     * only while memberGuard() is non-negative.
     */
    public static int min(int first, int second) { return memberGuard() >= 0 ? Math.min(first, second) : 0; }

    public static void setMaxWidth(Object view, int width) { if (memberGuard() >= 0) ((com.tapsdk.tapad.popup.core.view.PopupRootView) view).setMaxWidth(width); }
}
