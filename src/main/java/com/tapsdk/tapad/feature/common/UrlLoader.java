/*
 * Loads a URL string into a WebView, doing nothing when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.feature.common;

import android.webkit.WebView;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class UrlLoader {
    public static void loadUrl(Object webView, Object url) { if (AnimationUtils.state() >= 0) ((WebView) webView).loadUrl((String) url); }
}
