/*
 * Drives the web client that ADWebView installs on itself, reached through Robolectric's shadow,
 * and records what reaches a delegate. The delegate adds each overridden URL to a shared list and
 * adds "error" whenever onPageFinished is called. Each test then reads the delegate's calls, in
 * order, from that list.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ad web view keeps a web link and tells its delegate; only a failed main frame, not a failed part, is told as an error. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ADWebViewTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ADWebView view = new ADWebView(activity);
    /**
     * Tests call this client directly, the way the engine would during a load.
     */
    final WebViewClient client = shadowOf(view).getWebViewClient();
    final List<String> told = new ArrayList<>();

    {
        // This runs for each test instance after the field initializers, so the view and the list
        // already exist. Only the URL and page-finished callbacks write to the list.
        view.setWebViewClientDelegate(new ADWebView.WebViewClientDelegate() {
            @Override public void onLoadProgress() { }
            @Override public void onTitleReceived(String title) { }
            @Override public void onPageFinished() { told.add("error"); }
            @Override public void onUrlOverride(String url) { told.add(url); }
        });
    }

    @Test
    public void aWebLinkStaysInTheViewAndReachesTheDelegate() {
        // A false answer means the WebView loads the link itself. No activity is started for it,
        // and the delegate still receives the URL.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://ad.test/page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("https://ad.test/page"), told);
    }

    /**
     * A minimal request in which only the main-frame flag varies; every other answer is fixed.
     */
    WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://ad.test/part"); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void onlyAFailedMainFrameIsToldAsAnError() {
        // A failed part of the page, not the main frame, leaves the list empty. The same failure
        // on the main frame reaches the delegate as one onPageFinished call.
        client.onReceivedError(view, request(false), new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "down"; }
        });
        assertEquals(List.of(), told);
        client.onReceivedError(view, request(true), new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "down"; }
        });
        assertEquals(List.of("error"), told);
    }
}
