package com.tapsdk.tapad.common;

import android.webkit.WebSettings;
import android.webkit.WebView;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class SafeInvoker {
    public static WebSettings getSettings(Object webView) { return AnimationUtils.state() >= 0 ? ((WebView) webView).getSettings() : null; }
    public static Popup.OnViewCreatedListener getViewCreatedListener(Object builder) { return AnimationUtils.state() >= 0 ? ((PopupBuilder) builder).getViewCreatedListener() : null; }
}
